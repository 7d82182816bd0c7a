/*
 * Adapts a list state and a key lookup to ItemSource. Item counts and content types come from
 * state, and keys and key lookups come from itemProvider, with state supplying a default key. item
 * wraps each item's rendering in a composer group, skips the rendering when nothing changed, and
 * attaches an AppConfigKeys block holding the same arguments to the ended group.
 */
package ui.compose

import api.ApiCallback
import app.lambda.AppConfigKeys
import app.suspend.CollectionUtils
import base.IndexedContentLambda
import composable.ComposableLambdas
import layout.ItemSource
import runtime.Composer
import runtime.ComposerImpl

class LazyItemProvider(
    val scope: ButtonReadyEvent,
    val state: AskQuestionClickListener,
    val itemProvider: ApiCallback
) : ItemSource {

    override fun getItemCount(): Int = state.itemList().size
    override fun getContentType(index: Int): Any? = state.contentTypeAt(index)
    override fun indexOf(key: Any): Int = itemProvider.indexOf(key)
    /**
     * If itemProvider has no key at this index, state's default key is used.
     */
    override fun getKey(index: Int): Any = itemProvider.keyAt(index) ?: state.defaultKey(index)

    /**
     * Equality and hashCode use only state, so providers with different scopes or itemProviders
     * compare equal.
     */
    override fun equals(arg:Any?): Boolean {
        return if (this === arg){
            true
        }else if (arg !is LazyItemProvider){
            false
        }else{
            state == arg.state
        }
    }
    
    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun item(index: Int, obj: Any?, composerValue: Composer, changed: Int) {
        val composer = composerValue as ComposerImpl
        composer.startGroup(1493551140)
        // An unchanged index, obj and this contribute 2, 16 and 128. With no low bit from changed,
        // flags and 0x93 equals 146. A changed index sets 4 instead of 2, which drops the result
        // to 144 and forces rendering.
        val flags = (if (composer.changedInt(index)) 4 else 2) or changed or
            (if (composer.changedValue(obj)) 32 else 16) or
            (if (composer.changedInstance(this)) 256 else 128)
        // nothing changed and skipping is allowed
        if ((flags and 0x93) == 146 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            CollectionUtils.renderItem(obj, index, scope.itemRegistry,
                ComposableLambdas.create(726189336, IndexedContentLambda(this, index, 2), composer),
                composer, (flags shr 3 and 0xe) or 0xc00 or (flags shl 3 and 0x70))
        }
        // endGroup may return null, and in that case no block is attached.
        val t = composer.endGroup()
        t?.let {
            it.block = AppConfigKeys(this, index, obj, changed, 3)
        }
    }
}
