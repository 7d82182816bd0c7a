/*
 * Bundles many unrelated one-argument callbacks into one function object: each instance holds one
 * captured object and a `kind` code, and `invoke` runs the branch for that code. Each branch casts
 * the argument and the captured object to the types it expects, so a mismatched pair fails with
 * ClassCastException. Branches cover disposal-callback creation, future completion, border
 * rendering through a cached bitmap, scroll-delta consumption for lists, grids and plain
 * positions, alignment-line collection, layer bookkeeping, upload auth results, drop-node
 * traversal and file-path forwarding. Some branches keep state between calls on the captured
 * object, such as the border cache on BorderNode and the pending scroll on the list and grid
 * states. Any code outside 0 to 28 falls through to the file-path branch.
 */
package app.lambda

import android.content.res.Resources
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import auth.AuthResult
import auth.AuthValidator
import auth.SkipValidator
import border.BorderCache
import border.BorderDraws
import border.BorderImageDraw
import border.BorderNode
import border.BorderRectDraw
import border.BorderRoundDraw
import border.ClickNode
import border.ScrollPosition
import callbacks.StoreCallback
import channels.SignalChannel
import checks.Checks
import collection.ItemVector
import collections.CollectionOps
import com.bumptech.glide.c_2
import com.datadog.android.rum.internal.monitor.DatadogRumMonitor
import com.facebook.appevents.g_2
import core.SdkCore
import dragdrop.DropNode
import drawcache.CacheScope
import drawops.DrawOps
import drawscope.CanvasDrawScope
import drawscope.DrawScopeApi
import drawscope.FillStyle
import drawscope.StrokeStyle
import filesystem.FilePath
import filesystem.ForwardingFs
import foundation.FieldNode
import foundation.OffsetMapper
import futures.FutureCallbackHolder
import geometry.PointValue
import geometry.RoundedBox
import geometry.SizeOps
import graphics.BitmapConfigs
import graphics.BitmapImage
import graphics.Colors
import graphics.ConfigValue
import graphics.ImageBitmaps
import graphics.PathOutline
import graphics.Paths
import graphics.RectOutline
import graphics.RoundOutline
import graphics.TintFilter
import hashes.HashSnapshot
import `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.TraversalOwner
import input.PointerHandler
import lazygrid.GridResult
import lazygrid.GridScrollState
import lazylist.ListItem
import lazylist.ListResult
import lazylist.ListScrollState
import layers.RenderLayer
import layout.AlignLine
import layout.LayoutCoords
import logext.LogHelper
import com.datadog.android.api.InternalLogger.Target
import mapping.ConfigMapper
import maths.MathOps
import node.AlignmentLines
import node.AlignmentOwner
import node.NodeTraversal
import node.TraversalAction
import node.UiNode
import offsets.ItemOffsets
import packing.FloatPairs
import packing.IntPairs
import padding.PaddingSpec
import pathops.PathOps
import platform.FrameSignal
import platform.InspectorData
import platform.LayerHost
import platform.LayerTracker
import platform.TextDescriber
import platform.ViewHost
import resources.HashStore
import scrolling.ScrollController
import scrolling.ScrollHost
import selection.HandleHolder
import selection.HandlePosition
import semantics.SemanticsItem
import shapes.RoundRects
import sizes.SizeFactory
import storage.StoredValue
import targets.InputTarget
import text.TextAction
import transform.Transform
import unit.DpOps
import unit.ScreenDensity
import upload.SkipMessage
import upload.UploadHandler
import uploads.UploadRequest
import viewutils.ViewRegistry
import viewutils.ViewTree
import vitals.TrackedResource
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min

/**
 * `captured` is the object the selected branch acts on and `kind` picks the branch; both are fixed
 * at construction, so one instance always runs the same branch. The Lambda arity of 1 matches the
 * single `value` argument.
 */
class MultiLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Side-effect branches return Unit. Kinds 0, 21, 25 and 26 return a DisposeCallback, kind 16
     * always returns true, kind 28 returns a TraversalAction, and the drawing and scroll branches
     * return whatever their draw call or consumed amount produces.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val owner = captured as EffectOwner
                // Ignores `value` and builds a new DisposeCallback around the owner with code 0.
                // Kinds 21, 25 and 26 do the same with codes 1, 3 and 5.
                return DisposeCallback(owner, 0)
            }
            1 -> {
                val throwable = value as Throwable?
                val holder = captured as FutureCallbackHolder

                // A null throwable means normal completion. `require` then throws
                // IllegalArgumentException if the future has not already finished.
                if (throwable == null) {
                    require(holder.future.isDone)
                } else if (throwable is CancellationException) {
                    // Cancellation is passed on as cancel(true), so the future ends cancelled
                    // rather than failed.
                    holder.future.cancel(true)
                } else {
                    // Unwraps one level only. An exception wrapping an IOException stores the
                    // IOException, and a throwable with no cause is stored as is.
                    holder.future.setException(throwable.cause ?: throwable)
                }
                return Unit
            }
            2 -> {
                val entry = value as Map.Entry<*, *>
                val views = captured as Collection<*>
                val view = entry.value as View
                val animators = ViewRegistry.animators
                // Returns the captured views followed by every descendant of the entry's view. The
                // entry key plays no part.
                return CollectionOps.concat(views, ViewTree.descendantsOf(view))
            }
            3 -> {
                val contentDrawScope = value as CacheScope
                val painter = captured as BorderNode
                val intrinsicSize = painter.width
                // Draws nothing (BorderDraws.empty) when the scaled width is negative or the
                // smaller side of the draw area is zero or less. A zero-width border still passes
                // this check and becomes a one-pixel line below.
                if (contentDrawScope.density * intrinsicSize >= 0.0f &&
                    SizeOps.minDimension(contentDrawScope.params.size()) > 0.0f
                ) {
                    // A width equal to zero is drawn as a one-pixel hairline. Any other width is
                    // scaled by density and rounded up; for example, density 2.5 and width 1.5
                    // give ceil(3.75) = 4.
                    val scaledWidth = if (DpOps.equal(painter.width, 0.0f)) {
                        1.0f
                    } else {
                        ceil(contentDrawScope.density * painter.width)
                    }
                    val minDimension = SizeOps.minDimension(contentDrawScope.params.size())
                    // Caps the border at half the smaller side, rounded up. For a 100×6 area the
                    // cap is ceil(3) = 3, so a scaled width of 4 becomes `texture` 3.
                    val texture = min(scaledWidth, ceil(minDimension / 2f))
                    val halfTexture = texture / 2f
                    // The half-texture offset insets a centered stroke so that its outer edge
                    // lands on the shape edge. The rect and simple round-rect branches use it.
                    val textureSize = FloatPairs.pack(halfTexture, halfTexture)
                    // `area` is the draw size shrunk by one texture width in each dimension: the
                    // size of the rectangle a centered stroke of width `texture` follows.
                    val area = SizeFactory.of(
                        SizeOps.width(contentDrawScope.params.size()) - texture,
                        SizeOps.height(contentDrawScope.params.size()) - texture
                    )
                    val strokeWidth = texture * 2f
                    // `down` is true when a stroke twice the texture width would overflow the
                    // smaller side. For 100×5, texture is ceil(2.5) = 3 and 6 > 5, so the shape is
                    // filled whole instead of outlined.
                    val down = strokeWidth > SizeOps.minDimension(contentDrawScope.params.size())
                    // The outline type chosen here picks one of three rendering paths: generic
                    // path, rounded rect or plain rect.
                    val sizeMode = painter.shape.outline(
                        contentDrawScope.params.size(),
                        contentDrawScope.params.layoutDirection,
                        contentDrawScope
                    )
                    if (sizeMode is PathOutline) {
                        val brush = painter.brush
                        val outlinePath = sizeMode.path
                        if (down) {
                            // When the border would cover the whole shape, the path is drawn
                            // directly through DrawLambda code 5 and no bitmap is built.
                            return contentDrawScope.onDraw(DrawLambda(5, sizeMode, brush))
                        }
                        val tint: TintFilter?
                        val bitmapConfig: Int
                        // A brush that passes Checks.isSet gets its color as a TintFilter and
                        // bitmap config 1. Any other brush draws untinted into a config 0 bitmap.
                        if (Checks.isSet(brush)) {
                            tint = TintFilter(brush.color, 5)
                            bitmapConfig = 1
                        } else {
                            tint = null
                            bitmapConfig = 0
                        }
                        // The outline's bounds set both the bitmap size and the translation used
                        // when drawing into it.
                        val bounds = outlinePath.bounds()
                        val top = bounds.top
                        val left = bounds.left

                        // The cache is created once and kept on the painter, so its path, bitmap,
                        // canvas and draw scope are reused by later calls for the same node.
                        if (painter.cache == null) {
                            painter.cache = BorderCache()
                        }
                        val cache = painter.cache!!

                        val path = cache.path ?: Paths.create().also { cache.path = it }
                        // The reused path is reset so that shapes from an earlier call are not
                        // combined into this one.
                        path.reset()

                        val rectLeft = bounds.left
                        val rectBottom = bounds.bottom
                        val rectRight = bounds.right
                        val rectTop = bounds.top

                        if (rectLeft.isNaN() || rectTop.isNaN() || rectRight.isNaN() || rectBottom.isNaN()) {
                            // Rejects bounds containing NaN through Paths.fail before they reach
                            // RectF and the Android path.
                            Paths.fail("Invalid rectangle, make sure no value is NaN")
                        }

                        if (path.rect == null) {
                            path.rect = RectF()
                        }
                        path.rect!!.set(rectLeft, rectTop, rectRight, rectBottom)
                        // The path becomes the bounds rectangle, added counterclockwise, combined
                        // with the outline using operation 0. The result is written back into
                        // `path` itself.
                        path.androidPath.addRect(path.rect!!, Path.Direction.CCW)
                        path.combine(path, outlinePath, 0)

                        val imageRef = Ref.ObjectRef<BitmapImage>()
                        // Bitmap size is the bounds rounded up, packed as width in the high 32
                        // bits and height in the low 32 bits, which is how it is unpacked when the
                        // bitmap is created. Bounds spanning 10.2 to 50.7 horizontally give a
                        // width of ceil(40.5) = 41.
                        val size = IntPairs.pack(
                            ceil(bounds.right - left).toInt(),
                            ceil(bounds.bottom - top).toInt()
                        )
                        val cacheObj = painter.cache!!
                        var imageBitmap = cacheObj.bitmap
                        var bitmapCanvas = cacheObj.canvas
                        val bitmapInfo = if (imageBitmap != null) {
                            ConfigValue(BitmapConfigs.toIndex(imageBitmap.bitmap.config!!))
                        } else {
                            null
                        }
                        // An existing bitmap whose config index is 0 counts as compatible. Any
                        // other index must equal the `bitmapConfig` requested above. A missing
                        // bitmap is replaced by the null check below whatever this yields.
                        val compatible = if (bitmapInfo == null || bitmapInfo.value != 0) {
                            val currentInfo = if (imageBitmap != null) {
                                ConfigValue(BitmapConfigs.toIndex(imageBitmap.bitmap.config!!))
                            } else {
                                null
                            }
                            Checks.isSet(currentInfo) && bitmapConfig == currentInfo!!.value
                        } else {
                            true
                        }

                        // The cached bitmap is reused only while it is large enough and has a matching config
                        if (imageBitmap == null ||
                            bitmapCanvas == null ||
                            SizeOps.width(contentDrawScope.params.size()) > imageBitmap.bitmap.width ||
                            SizeOps.height(contentDrawScope.params.size()) > imageBitmap.bitmap.height ||
                            !compatible
                        ) {
                            // The new bitmap takes the packed bounds size and requested config,
                            // and it and its canvas replace the cached ones for later calls.
                            imageBitmap = ImageBitmaps.create(
                                (size shr 32).toInt(),
                                (size and 0xffffffffL).toInt(),
                                bitmapConfig
                            )
                            cacheObj.bitmap = imageBitmap
                            bitmapCanvas = ImageBitmaps.canvasOf(imageBitmap)
                            cacheObj.canvas = bitmapCanvas
                        }

                        // The off-screen draw scope is created once and then reused from the
                        // cache.
                        val drawScope = cacheObj.scope ?: CanvasDrawScope().also { cacheObj.scope = it }
                        val drawContext = drawScope.context
                        val drawParams = drawScope.params
                        val floatSize = IntPairs.toFloatPair(size)
                        val layoutDirection = contentDrawScope.params.layoutDirection
                        // The scope's density, direction, canvas and size are saved here and
                        // restored after drawing. This keeps the cached scope from keeping the
                        // bitmap canvas and this call's size.
                        val previousDensity = drawParams.density
                        val previousDirection = drawParams.direction
                        val previousCanvas = drawParams.canvas
                        val previousSize = drawParams.size

                        // The content scope itself provides the density for the off-screen
                        // drawing.
                        drawParams.density = contentDrawScope
                        drawParams.direction = layoutDirection
                        drawParams.canvas = bitmapCanvas
                        drawParams.size = floatSize

                        bitmapCanvas.save()
                        // Covers the whole bitmap area with Colors.fill before the border is
                        // drawn.
                        DrawOps.drawRect(0.0f, 58, Colors.fill, floatSize, drawScope)

                        // Translating by the negative bounds origin maps the outline into bitmap
                        // coordinates. Bounds starting at (10, 4) are drawn from (0, 0).
                        val offsetX = -left
                        val offsetY = -top
                        (drawContext.transform as Transform).translate(offsetX, offsetY)
                        // The finally block undoes the translation even if drawing throws, so the
                        // shared transform is not left shifted.
                        try {
                            // Strokes the outline at twice the texture width. A stroke is centered
                            // on its path, so `texture` pixels lie on each side of the outline.
                            DrawOps.drawPath(
                                drawScope,
                                sizeMode.path,
                                brush,
                                0.0f,
                                StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30),
                                52
                            )
                            // Each scale factor grows its axis by one pixel around the center. A
                            // 40-pixel width gives 41 / 40 = 1.025.
                            val scaleX = (SizeOps.width(drawContext.size()) + 1f) / SizeOps.width(drawContext.size())
                            val scaleY = (SizeOps.height(drawContext.size()) + 1f) / SizeOps.height(drawContext.size())
                            val center = drawScope.center()
                            val savedSize = drawContext.size()
                            // save/restore and the size reset in the finally block keep the scale
                            // from leaking into later drawing on the same context.
                            drawContext.canvas().save()
                            try {
                                (drawContext.transform as Transform).scale(scaleX, scaleY, center)
                                DrawOps.drawPath(drawScope, path, brush, 0.0f, null, 28)
                            } finally {
                                drawContext.canvas().restore()
                                drawContext.setSize(savedSize)
                            }
                        } finally {
                            (drawContext.transform as Transform).translate(-offsetX, -offsetY)
                        }

                        // Restores the bitmap canvas first, then puts back every scope parameter
                        // saved before drawing.
                        bitmapCanvas.restore()
                        drawParams.density = previousDensity
                        drawParams.direction = previousDirection
                        drawParams.canvas = previousCanvas
                        drawParams.size = previousSize

                        imageBitmap.bitmap.prepareToDraw()
                        // The bitmap is handed over through an ObjectRef, and BorderImageDraw
                        // receives it together with the bounds, packed size and optional tint.
                        imageRef.element = imageBitmap
                        return contentDrawScope.onDraw(BorderImageDraw(bounds, imageRef, size, tint))
                    } else if (sizeMode is RoundOutline) {
                        val brush = painter.brush
                        val roundRect = sizeMode.roundRect
                        // A round rect that passes RoundRects.isSimple is drawn directly by
                        // BorderRoundDraw, with its top-left radius as the single corner radius
                        // and a stroke of width `texture`.
                        if (RoundRects.isSimple(roundRect)) {
                            val cornerRadius = roundRect.topLeft
                            val stroke = StrokeStyle(texture, 0.0f, 0, 0, null, 30)
                            return contentDrawScope.onDraw(
                                BorderRoundDraw(down, brush, cornerRadius, halfTexture, texture, textureSize, area, stroke)
                            )
                        }
                        if (painter.cache == null) {
                            painter.cache = BorderCache()
                        }
                        val cache = painter.cache!!
                        val path = cache.path ?: Paths.create().also { cache.path = it }
                        // Reuses the cached path after a reset, exactly as the generic-path branch
                        // does.
                        path.reset()
                        PathOps.addRoundRect(path, roundRect)
                        // When the border does not fill the shape, an inner rounded rect inset by
                        // the texture with shrunk radii is combined with the outer one using
                        // operation 0. For 100×50 and texture 3, the box receives (3, 3, 97, 47).
                        // When `down` is true, the outer path is used alone.
                        if (!down) {
                            val innerPath = Paths.create()
                            val innerWidth = roundRect.width() - texture
                            val innerHeight = roundRect.height() - texture
                            val topLeft = MathOps.shrinkRadius(roundRect.topLeft, texture)
                            val topRight = MathOps.shrinkRadius(roundRect.topRight, texture)
                            val bottomLeft = MathOps.shrinkRadius(roundRect.bottomLeft, texture)
                            val bottomRight = MathOps.shrinkRadius(roundRect.bottomRight, texture)
                            PathOps.addRoundRect(
                                innerPath,
                                RoundedBox(texture, texture, innerWidth, innerHeight, topLeft, topRight, bottomRight, bottomLeft)
                            )
                            path.combine(path, innerPath, 0)
                        }
                        return contentDrawScope.onDraw(DrawLambda(6, path, brush))
                    } else {
                        // Any outline other than path, rounded rect or rect throws
                        // NoWhenBranchMatchedException.
                        if (sizeMode !is RectOutline) {
                            throw NoWhenBranchMatchedException()
                        }
                        val brush = painter.brush
                        // When `down` is true, the whole size is filled from offset 0. Otherwise a
                        // centered stroke of width texture follows the inset `area`. For 100×40
                        // with texture 4, the offset is (2, 2), the size is 96×36 and the stroke
                        // spans 0 to 100.
                        val offset = if (down) 0L else textureSize
                        val drawSize = if (down) contentDrawScope.params.size() else area
                        val style = if (down) {
                            FillStyle.fill
                        } else {
                            StrokeStyle(texture, 0.0f, 0, 0, null, 30)
                        }
                        return contentDrawScope.onDraw(BorderRectDraw(brush, offset, drawSize, style, 0))
                    }
                } else {
                    return contentDrawScope.onDraw(BorderDraws.empty)
                }
            }
            4 -> {
                val clickNode = captured as ClickNode
                // Clicks on a disabled node are dropped without any callback.
                if (clickNode.enabled) {
                    clickNode.onClick.invoke()
                }
                return Unit
            }
            5 -> {
                val delta = (value as Number).toFloat()
                val position = captured as ScrollPosition
                val state = position.value
                // The target adds the carried fractional `accumulator` to the current integer
                // value and the incoming delta.
                val target = state.intValue() + delta + position.accumulator
                val clamped = c_2.i(target, 0.0f, position.maxValue.intValue().toFloat())
                // When the target equals the value returned from `c_2.i`, the whole delta is
                // reported as consumed. Otherwise only the actual change `consumed`, which
                // includes the carried fraction, is returned.
                val reachedTarget = target == clamped
                val consumed = clamped - state.intValue()
                val rounded = Math.round(consumed)
                state.setIntValue(state.intValue() + rounded)
                // Only whole units are stored, and the rounding remainder carries into the next
                // call. Example: value 10, accumulator 0.3 and delta 2.4 give target 12.7; if
                // `c_2.i` returns 12.7, consumed is 2.7, the value becomes 13, the accumulator
                // becomes −0.3 and 2.4 is returned.
                position.accumulator = consumed - rounded
                return if (!reachedTarget) consumed else delta
            }
            6 -> {
                val throwable = value as Throwable?
                val handler = captured as PointerHandler
                val pending = handler.pending
                if (pending != null) {
                    // A null throwable is passed straight to cancel. `pending` is cleared either
                    // way, so a second call does nothing.
                    pending.cancel(throwable)
                }
                handler.pending = null
                return Unit
            }
            7 -> {
                val packed = (value as PointValue).packed
                val holder = captured as HandleHolder
                val handlePosition = HandlePosition(packed)
                // Wraps the packed point as a HandlePosition and publishes it through the holder's
                // observable value.
                holder.position.setValue(handlePosition)
                return Unit
            }
            8 -> {
                (captured as TextAction).invoke()
                return Unit
            }
            9 -> {
                val coordinates = value as LayoutCoords
                (captured as FieldNode).state.coordinates = coordinates
                return Unit
            }
            10 -> {
                val packed = (value as PointValue).packed
                val mapper = captured as OffsetMapper
                // Maps the packed point using the mapper's own anchor and limit, then rewraps the
                // result as a PointValue.
                val mapped = OffsetMapper.map(mapper, mapper.anchor, packed, mapper.limit)
                return PointValue(mapped)
            }
            11 -> {
                val stored = value as StoredValue?
                val store = captured as HashStore
                val sdkCore = store.sdkCore as SdkCore
                val loaded = store.loaded as AtomicBoolean
                val snapshot = stored?.data as HashSnapshot?
                if (snapshot == null) {
                    loaded.set(true)
                } else {
                    val timestamp: Long = snapshot.timestamp
                    val hashes = snapshot.hashes
                    sdkCore.timeProvider()
                    // A snapshot older than the threshold is discarded by removing
                    // "resource-hash-store" from the feature's data store. If the feature is
                    // absent, nothing is removed. In both cases `loaded` is not set in this
                    // branch.
                    if (System.nanoTime() - timestamp > 2592000000000000L) {
                        val callback = StoreCallback(store, 16)
                        val feature = sdkCore.getFeature("session-replay-resources")
                        if (feature != null) {
                            feature.dataStore.removeValue("resource-hash-store", callback)
                        }
                    } else {
                        (store.lastUpdated as AtomicLong).set(timestamp)
                        @Suppress("UNCHECKED_CAST")
                        (store.hashes as MutableSet<Any?>).addAll(hashes as Collection<Any?>)
                        loaded.set(true)
                    }
                }
                return Unit
            }
            12 -> {
                val str1 = value as String?
                if (str1 != null) {
                    val tracker = (captured as DatadogRumMonitor).e
                    val resource = tracker.entries[str1] as TrackedResource?
                    if (resource != null) {
                        resource.counter.incrementAndGet()
                    }
                }
                return Unit
            }
            13 -> {
                val modifier = value as InspectorData
                // Records the modifier under the name "padding" with the captured spec as its
                // "paddingValues" property.
                modifier.name = "padding"
                modifier.properties.add(captured as PaddingSpec, "paddingValues")
                return Unit
            }
            14 -> {
                val delta = (value as Number).toFloat()
                val state = captured as GridScrollState
                // The incoming delta is negated into scroll-distance sign. Movement in a direction
                // the grid cannot scroll is consumed as zero.
                var distance = -delta
                if (distance < 0.0f && !state.canScrollForward() || distance > 0.0f && !state.canScrollBackward()) {
                    distance = 0.0f
                } else {
                    // Precondition: any leftover from a previous call was at most half a pixel.
                    // The check throws IllegalStateException otherwise.
                    check(abs(state.pendingScroll) <= 0.5f) {
                        "entered drag with non-zero pending scroll: " + state.pendingScroll
                    }
                    state.pendingScroll += distance
                    // Only a pending amount above half a pixel is applied, rounded to whole
                    // pixels, and smaller amounts wait for later calls. The secondary result must
                    // also accept the scroll for the fast path to be used.
                    if (abs(state.pendingScroll) > 0.5f) {
                        val result = state.measureResult.getValue() as GridResult
                        val pending = state.pendingScroll
                        val scrolled = Math.round(pending)
                        val secondary = state.secondaryResult
                        val canApply = result.tryScrollBy(scrolled, !state.hasLookahead)
                        if (if (canApply && secondary != null) secondary.tryScrollBy(scrolled, true) else canApply) {
                            state.applyResult(result, state.hasLookahead, true)
                            state.remeasureTrigger.setValue(Unit)
                            // The consumed amount reported is the drop in `pendingScroll` caused
                            // by applying the result.
                            state.notifyScroll(pending - state.pendingScroll, result)
                        } else {
                            // When the in-place scroll is refused, a remeasure is forced and the
                            // current result is reported instead.
                            state.remeasurement?.forceRemeasure()
                            state.notifyScroll(pending - state.pendingScroll, state.currentResult())
                        }
                    }
                    // Whatever stays pending above half a pixel is counted as not consumed and
                    // then cleared. For example, with a distance of 3.2 where nothing got applied,
                    // the pending 3.2 makes the distance 0.
                    if (!(abs(state.pendingScroll) <= 0.5f)) {
                        distance -= state.pendingScroll
                        state.pendingScroll = 0.0f
                    }
                }
                // Converts back to the caller's sign. A delta of −3.2 that is fully applied
                // returns −3.2.
                return -distance
            }
            15 -> {
                val owner = value as AlignmentOwner
                val lines = captured as AlignmentLines
                // Unplaced owners contribute nothing. A dirty owner lays out its children first so
                // that `lineMap` holds current positions.
                if (owner.isPlaced()) {
                    if (owner.alignmentLines().dirty) {
                        owner.layoutChildren()
                    }
                    for (entry in owner.alignmentLines().lineMap.entries) {
                        AlignmentLines.addLine(
                            lines,
                            entry.key as AlignLine,
                            (entry.value as Number).toInt(),
                            owner.innerCoordinator()
                        )
                    }
                    // Walks up from the owner's inner coordinator, adding each coordinator's own
                    // lines, until it reaches the inner coordinator of the lines' owner. A null
                    // `wrappedBy` before that point throws.
                    var coordinator = owner.innerCoordinator().wrappedBy!!
                    while (coordinator != (lines.owner as AlignmentOwner).innerCoordinator()) {
                        for (line in lines.linesOf(coordinator).keys) {
                            AlignmentLines.addLine(lines, line, lines.positionOf(coordinator, line), coordinator)
                        }
                        coordinator = coordinator.wrappedBy!!
                    }
                }
                return Unit
            }
            16 -> {
                val target = value as InputTarget
                (captured as ItemVector).add(target)
                // Adds the target to the captured vector and always returns true.
                return true
            }
            17 -> {
                (captured as UiNode).setDensity(value as ScreenDensity)
                return Unit
            }
            18 -> {
                val delta = (value as Number).toFloat()
                val state = captured as ListScrollState
                var consumed = 0.0f
                var distance = -delta
                // Proceeds only if the list can scroll in the direction of `distance`. Otherwise
                // `consumed` stays 0 and 0 is returned.
                if ((!(distance < 0.0f) || state.canScrollForward()) && (!(distance > 0.0f) || state.canScrollBackward())) {
                    // Like the grid branch, this requires any leftover pending scroll to be within
                    // half a pixel.
                    check(abs(state.pendingScroll) <= 0.5f) {
                        "entered drag with non-zero pending scroll: " + state.pendingScroll
                    }
                    state.pendingScroll += distance
                    // Below half a pixel the amount only accumulates in `pendingScroll` and
                    // nothing is remeasured.
                    if (abs(state.pendingScroll) > 0.5f) {
                        val measured = state.measureResultState.getValue() as ListResult
                        val pending = state.pendingScroll
                        val scrolled = MathOps.roundToInt(pending)
                        val viewportEnd = measured.viewportEnd
                        val viewportStart = measured.viewportStart
                        val orientation = measured.orientation
                        val items = measured.visibleItems as List<*>
                        // Shifts the visible items in place while the scroll stays within the first item
                        val applied = run {
                            // The fast path is refused when a remeasure is already needed, no
                            // items are visible, or there is no first item.
                            if (measured.remeasureNeeded || items.isEmpty()) return@run false
                            val firstItem = measured.firstItem ?: return@run false
                            val itemSize = firstItem.size
                            val newOffset = measured.firstItemOffset - scrolled
                            // The first item's new offset must stay within [0, size). For an
                            // offset of 20 on a 100-pixel item, scrolling by 5 gives 15, which
                            // passes.
                            if (newOffset < 0 || newOffset >= itemSize) return@run false
                            val first = CollectionOps.firstOf(items) as ListItem
                            val last = CollectionOps.lastOf(items) as ListItem
                            // Both edge items must still overlap the viewport edges by more than
                            // the scroll. For example, with scrolled 5, viewport 0 to 500, first
                            // item at −20 and last at 480, min(20, 20) = 20 > 5 passes.
                            val fits = if (scrolled < 0) {
                                min(
                                    ItemOffsets.mainAxisOffset(first, orientation) + first.mainSize - viewportStart,
                                    ItemOffsets.mainAxisOffset(last, orientation) + last.mainSize - viewportEnd
                                ) > -scrolled
                            } else {
                                min(
                                    viewportStart - ItemOffsets.mainAxisOffset(first, orientation),
                                    viewportEnd - ItemOffsets.mainAxisOffset(last, orientation)
                                ) > scrolled
                            }
                            if (!fits) return@run false
                            measured.firstItemOffset -= scrolled
                            val count = items.size
                            for (itemIndex in 0 until count) {
                                val item = items[itemIndex] as ListItem
                                val packed = item.packedOffset
                                // Keeps the high 32 bits of the packed offset and shifts the low
                                // 32 bits by `scrolled`, repacking with `g_2.b`.
                                item.packedOffset = g_2.b(
                                    (packed shr 32).toInt(),
                                    (packed and 0xffffffffL).toInt() + scrolled
                                )
                                val placeableCount = item.placeables.size
                                for (placeableIndex in 0 until placeableCount) {
                                    // Each placeable's animator is updated after the item moves.
                                    item.animator.update(placeableIndex, item.key)
                                }
                            }
                            measured.consumedScroll = scrolled
                            // `scrolledForward` is only ever turned on here, once a positive
                            // scroll is applied.
                            if (!measured.scrolledForward && scrolled > 0) {
                                measured.scrolledForward = true
                            }
                            state.applyResult(measured, true)
                            state.remeasureTrigger.setValue(Unit)
                            state.notifyScroll(pending - state.pendingScroll, measured)
                            true
                        }
                        // A refused fast path forces a full remeasure and reports against the
                        // current result.
                        if (!applied) {
                            state.remeasurement?.forceRemeasure()
                            state.notifyScroll(pending - state.pendingScroll, state.currentResult())
                        }
                    }
                    // Leftover pending scroll above half a pixel is subtracted from the consumed
                    // distance and cleared, as in the grid branch.
                    if (!(abs(state.pendingScroll) <= 0.5f)) {
                        distance -= state.pendingScroll
                        state.pendingScroll = 0.0f
                    }
                    consumed = distance
                }
                return -consumed
            }
            19 -> {
                val item = value as SemanticsItem
                // Converts the item's semantics configuration with the captured mapper.
                return (captured as ConfigMapper).map(item.config)
            }
            20 -> {
                // Builds the item's description using the captured Resources.
                return TextDescriber.describe(value as SemanticsItem, captured as Resources)
            }
            21 -> {
                val host = captured as ViewHost
                // Creates a DisposeCallback around the view host with code 1.
                return DisposeCallback(host, 1)
            }
            22 -> {
                // The shared flag lets only one signal through while it stays true. Later calls
                // offer nothing until something resets it to false.
                if (FrameSignal.scheduled.compareAndSet(false, true)) {
                    (captured as SignalChannel).offer(Unit)
                }
                return Unit
            }
            23 -> {
                val scope = value as DrawScopeApi
                val host = captured as LayerHost
                val canvas = scope.drawContext().canvas()
                val drawBlock = host.drawBlock
                // Without a draw block nothing is drawn. Otherwise the block receives the current
                // canvas and graphics layer.
                if (drawBlock != null) {
                    drawBlock.invoke(canvas, scope.drawContext().graphicsLayer as RenderLayer)
                }
                return Unit
            }
            24 -> {
                val viewLayer = value as views.ViewLayer
                val handle = viewLayer.pendingHandle
                // Releases any handle still pending on the layer and clears it so it is not
                // released twice.
                if (handle != null) {
                    viewLayer.release(handle)
                    viewLayer.pendingHandle = null
                }

                val tracker = captured as LayerTracker
                val layers = tracker.layers
                val content = layers.content
                val size = layers.size
                var index = 0
                // Linear search by equality. The index becomes −1 when the layer is not tracked.
                while (true) {
                    if (index >= size) {
                        index = -1
                        break
                    }
                    if (content[index] == viewLayer) {
                        break
                    }
                    index++
                }
                if (index >= 0) {
                    layers.removeAt(index)
                }
                // `onEmpty` runs whenever the list ends up empty, including when the layer was not
                // found in an already empty list.
                if (layers.size == 0) {
                    tracker.onEmpty.invoke()
                }
                return Unit
            }
            25 -> {
                val host = captured as ScrollHost
                // Creates a DisposeCallback around the scroll host with code 3.
                return DisposeCallback(host, 3)
            }
            26 -> {
                val controller = captured as ScrollController
                // Creates a DisposeCallback around the scroll controller with code 5.
                return DisposeCallback(controller, 5)
            }
            27 -> {
                val result = value as AuthResult
                val handler = captured as UploadHandler
                val validator = handler.validator as AuthValidator
                val pending = handler.pending as UploadRequest?
                if (validator is SkipValidator) {
                    val logger = (handler.core as SdkCore).internalLogger()
                    LogHelper.log(logger, 3, Target.USER, SkipMessage.message, null, false, 56)
                    if (pending != null) {
                        @Suppress("UNCHECKED_CAST")
                        (handler.onSkipped as (UploadRequest) -> Any?).invoke(pending)
                    }
                } else {
                    try {
                        @Suppress("UNCHECKED_CAST")
                        if (validator.validate(result, (handler.provider as () -> Any?).invoke(), handler.context)) {
                            if (pending != null) {
                                @Suppress("UNCHECKED_CAST")
                                (handler.onSuccess as (UploadRequest) -> Any?).invoke(pending)
                            }
                        } else {
                            // A rejected result fails with no exception attached.
                            handler.fail(null)
                        }
                    } catch (e: Exception) {
                        // Exceptions thrown by the provider, the validator or `onSuccess` all end
                        // up in `fail` with the exception attached.
                        handler.fail(e)
                    }
                }
                return Unit
            }
            28 -> {
                val modifierNode = value as DropNode
                val action: TraversalAction

                // A detached node's subtree is skipped, and nothing on it is cleared.
                if (!modifierNode.node.isAttached) {
                    action = TraversalAction.SkipSubtreeAndContinueTraversal
                } else {
                    val subtreeNode = modifierNode.lastChild
                    if (subtreeNode != null) {
                        val owner = captured as TraversalOwner
                        // A new visitor of the same kind and captured owner is applied to the
                        // remembered child. Only if it asks to continue are the child's
                        // descendants traversed with that visitor.
                        val visitor = MultiLambda(owner, 28)
                        if (visitor.invoke(subtreeNode) == TraversalAction.ContinueTraversal) {
                            NodeTraversal.traverseDescendants(subtreeNode, visitor)
                        }
                    }
                    // Clears the remembered child and event so that a later traversal does not
                    // visit them again.
                    modifierNode.lastChild = null
                    modifierNode.lastEvent = null
                    action = TraversalAction.ContinueTraversal
                }

                return action
            }
            else -> {
                // Any kind without its own branch forwards the path to the file system's handler
                // under the operation name "listRecursively".
                val path = value as FilePath
                return (captured as ForwardingFs)
                    .onPathResult(path, "listRecursively")
            }
        }
    }
}
