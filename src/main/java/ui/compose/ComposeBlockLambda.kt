/*
 * Stores the arguments of one of two render calls so that the call can be made later as a function
 * of a composer and an Int. Each constructor fixes kind, 0 or 1, and places its own typed
 * parameters in shared untyped fields. invoke casts those fields back to that constructor's types
 * and passes them, with the supplied composer and the stored change flags, to the matching render
 * function, then returns VoidResult.INSTANCE.
 */
package ui.compose

import app.utils.helpers.AppUiUtils
import base.CalendarDialogFragment
import base.ClickListener
import base.ListBehavior
import base.ProfileViewModel
import composable.ComposableContent
import config.SourceConfig
import core.Invokable
import core.VoidResult
import gallery.GalleryClickListener
import holders.AppInfoHolder
import holders.ValueHolder
import kotlin.jvm.internal.Lambda
import listeners.BundleProductListener
import modifier.Modifier
import runtime.ChangedFlags
import runtime.Composer

class ComposeBlockLambda : Lambda<Any?>, Function2<Any?, Any?, Any?>{
    /**
     * Set only by the constructor that was used, and it selects which render call invoke makes.
     */
    val kind:Int
    val modifier: Modifier?
    val source:Any?
    val config:Any?
    val listener:Any?
    val changed:Int
    val provider:Any?
    val callback: Invokable?
    val expanded: Boolean
    /**
     * extra and extra2 hold a ListBehavior and a CalendarDialogFragment for kind 0, but a
     * ValueHolder and a ProfileViewModel for kind 1.
     */
    val extra:Any?
    val extra2:Any?
    val changedFlags:Int
    /**
     * Kind 0 stores its arguments unchanged for the later renderLazyList call.
     */
    constructor(modifier: Modifier?, source:ButtonReadyEvent?, config:FormFieldUtils?, listener:ClickListener?, provider:BundleProductListener?, expanded:Boolean, extra:ListBehavior?, extra2:CalendarDialogFragment?, callback:Function1<Any?, Any?>?, changed:Int, changedFlags:Int) : super(2){
        kind = 0
        this.source = source;
        this.modifier = modifier;
        this.expanded = expanded
        this.config = config
        this.listener = listener;
        this.provider = provider;
        this.callback = callback;
        this.extra = extra
        this.extra2 = extra2
        this.changed = changed;
        this.changedFlags = changedFlags;
    }
    /**
     * Kind 1 takes a Function0 as source and a SourceConfig as config, in its own parameter order.
     */
    constructor(source:Function0<Any?>?, modifier: Modifier?, expanded:Boolean, config:SourceConfig?, listener:AppInfoHolder?, provider:GalleryClickListener?, extra:ValueHolder?, extra2:ProfileViewModel?, callback:ComposableContent?, changed:Int, changedFlags: Int) : super(2){
        kind = 1
        this.source = source;
        this.modifier = modifier;
        this.expanded = expanded
        this.config = config
        this.listener = listener;
        this.provider = provider;
        this.callback = callback;
        this.extra = extra
        this.extra2 = extra2
        this.changed = changed;
        this.changedFlags = changedFlags;
    }
    /**
     * value must be a Composer or null and secondValue must be a Number. The number is read but
     * not used; the stored flags are passed instead.
     */
    override fun invoke(value:Any?, secondValue: Any?): Any? {
        return when(kind){
            0 ->{
                val composer = value as Composer?
                (secondValue as Number).toInt()
                 // changed is ORed with 1 before it is normalized, so the lowest bit is always
                 // set; for example, changed 6 becomes 7.
                 AppUiUtils.renderLazyList(
                     modifier,
                     source as ButtonReadyEvent?,
                     config as FormFieldUtils?,
                     listener as ClickListener?,
                     provider as BundleProductListener?,
                     expanded,
                     extra as ListBehavior?,
                     extra2 as CalendarDialogFragment?,
                     callback as ((Any?) -> Any?)?,
                     composer, ChangedFlags.normalize(changed or 1), ChangedFlags.normalize(changedFlags))
                VoidResult.INSTANCE
            }
            else ->{
                 val composer = value as Composer?
                (secondValue as Number).toInt()
                // Unlike kind 0, this call passes changedFlags without normalizing it.
                com.facebook.appevents.g_2.a(
                    source as Function0<Any?>?,
                    modifier,
                    expanded,
                    config as SourceConfig?,
                    listener as AppInfoHolder?,
                    provider as GalleryClickListener?,
                    extra as ValueHolder?,
                    extra2 as ProfileViewModel?,
                    callback as ComposableContent?,
                    composer, ChangedFlags.normalize(changed or 1), changedFlags)
                VoidResult.INSTANCE
            }
        }
        
    }

}
