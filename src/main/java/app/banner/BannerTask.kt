/*
 * Runs one of many unrelated jobs on whatever thread executes it, choosing the job by the integer
 * type and casting task to the class that job needs. Type 0 advances the banner carousel and
 * reposts itself. The other types step network channel, stream, transport and limit objects, such
 * as delivering frames, entering or leaving idle mode, draining retry streams and closing sinks.
 * Each branch casts without checking, so the caller must pair every type with its matching task
 * class.
 */
package app.banner

import app.callback.OwnerCallback
import app.channel.ChannelCallback
import app.channel.ChannelImpl
import app.channel.ChannelRestartTask
import app.channel.ChannelResumeTask
import app.channel.ChannelRunnable
import app.channel.LimitTracker
import app.channel.RetryStream
import app.channel.RetryTimerTask
import app.channel.StreamCallback
import app.channel.StreamState
import app.channel.Subchannel
import app.channel.SubchannelShutdownTask
import app.channel.SubstreamTask
import app.channel.TaskQueue
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.net.NetTracer
import app.rpc.CallStatus
import app.rpc.ConnectivityState
import app.tasks.ValueHolder
import app.transport.AsyncSink
import app.transport.ClientStreamState
import app.transport.Transport

import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.BannerCarouselPdpViewHolderNew
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.AppTaskHandler

import java.io.IOException
import java.util.logging.Level

class BannerTask(val task:Any,val type:Int):Runnable{
    override fun run() {
        when(type){
            // Moves the strip one item past the first visible one. Unless the user has dragged it,
            // the same runnable is reposted 3000 ms later, so scrolling continues until
            // BannerTouchListener sets isManuallyMoved.
            0->{
                (task as BannerCarouselPdpViewHolderNew).apply {
                    try {
                        isAutoScrolled = true
                        val linearLayoutManager = binding.bannerRv.layoutManager
                        val itemPosition =
                            (linearLayoutManager as WrapContentLinearLayoutManager).findFirstVisibleItemPosition()
                        binding.bannerRv.smoothScrollToPosition(itemPosition + 1)
                        if (!isManuallyMoved) {
                            handler?.postDelayed(this@BannerTask,3000L)
                        }

                    } catch (ex: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                    }
                }
            }
            1->{
                val state = task as StreamState
                try {
                    NetTracer.startTask()
                    NetTracer.SCOPE.use {
                        // Only an open reader gets two more pending deliveries and a delivery
                        // pass. Any failure, including one from the tracing scope, goes to
                        // onDeframeFailed.
                        val reader = state.frameReader
                        if (!reader.isClosed()) {
                            reader.pendingDeliveries += 2L
                            reader.deliver()
                        }
                    }
                } catch (e: Throwable) {
                    (state as ClientStreamState).onDeframeFailed(e)
                }
            }
            2->{
                (task as ChannelCallback).listener.onEvent()
            }
            3->{
                (task as StreamCallback).listener.onReady()
            }
            4->{
                // Both fields are cleared before shutdown, so the subchannel no longer refers to
                // the timer or the transport being shut down.
                val subchannel = (task as ChannelRunnable).target as Subchannel
                val transport = subchannel.shutdownTransport
                subchannel.shutdownTimer = null
                subchannel.shutdownTransport = null
                transport.shutdown(CallStatus.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"))
            }
            5->{
                ((task as OwnerCallback).owner as ChannelImpl).exitIdleMode()
            }
            6->{
                val channel = task as ChannelImpl
                // Runs only while a balancer helper exists: the balancer is shut down, the delayed
                // transport is reprocessed with null and the channel moves to IDLE.
                if (channel.balancerHelper != null) {
                    channel.shutdownBalancer(true)
                    val delayedTransport = channel.delayedTransport
                    delayedTransport.reprocess(null)
                    channel.channelLogger.log(2, "Entering IDLE state")
                    channel.stateManager.gotoState(ConnectivityState.IDLE)
                    val aggregator = channel.inUseAggregator
                    val objects = arrayOf<Any?>(channel.pendingCalls, delayedTransport)
                    // leave idle mode again if any of these is still in use
                    for (o in objects) {
                        if ((aggregator.inUseObjects as Set<*>).contains(o)) {
                            channel.exitIdleMode()
                            return
                        }
                    }
                }
            }
            7->{
                val channel = (task as ChannelRestartTask).channel
                // Pending work in the sync context is drained first, and the resolver is refreshed
                // only if it was started.
                channel.syncContext.drain()
                if (channel.resolverStarted) {
                    channel.nameResolver.refresh()
                }
            }
            8->{
                (task as ChannelResumeTask).target.resume()
            }
            9->{
                val subchannel = (task as SubchannelShutdownTask).subchannel
                val status = ChannelImpl.SHUTDOWN_STATUS
                // Shutdown is handed to the subchannel's executor as a ChannelRunnable carrying
                // the channel's shutdown status, rather than run inline.
                subchannel.executor.execute(ChannelRunnable(15, subchannel, status))
            }
            10->{
                (task as RetryTimerTask).stream.drainPending()
            }
            11->{
                val stream = task as RetryStream
                // A cancelled retry stream gets no onReady callback.
                if (!stream.cancelled) {
                    stream.streamListener.onReady()
                }
            }
            12->{
                val substreamTask = task as SubstreamTask
                val stream = substreamTask.parent.stream as RetryStream
                val substream = substreamTask.substream
                val headerKey = RetryStream.HEADER_KEY
                stream.drain(substream)
            }
            13->{
                (task as TaskQueue).runQueued()
            }
            14->{
                val asyncSink = task as AsyncSink
                val transport = asyncSink.transport
                // The write, the sink close and the socket close each have their own catch, so an
                // IOException in one still lets the later closes run. Every such exception is
                // passed to transport.onException, and an empty buffer is not written.
                try {
                    val sink = asyncSink.sink
                    if (sink != null) {
                        val buffer = asyncSink.buffer
                        val size = buffer.size
                        if (size > 0L) {
                            sink.write(buffer, size)
                        }
                    }
                } catch (e: IOException) {
                    transport.onException(e)
                }
                try {
                    val sink = asyncSink.sink
                    if (sink != null) {
                        sink.close()
                    }
                } catch (e: IOException) {
                    transport.onException(e)
                }
                try {
                    val socket = asyncSink.socket
                    if (socket != null) {
                        socket.close()
                    }
                } catch (e: IOException) {
                    transport.onException(e)
                }
            }
            15->{
                val holder = task as ValueHolder
                val current = holder.value
                // Doubles the limit, for example 100 becomes 200; if doubling overflows to a
                // negative number, max keeps current. The warning is logged only when
                // compareAndSet succeeds, that is, when no other thread has changed the limit
                // since it was read.
                val max = Math.max(2L * current, current)
                val tracker = holder.target as LimitTracker
                if (tracker.limit.compareAndSet(current, max)) {
                    LimitTracker.LOGGER.log(Level.WARNING, "Increased {0} to {1}", arrayOf<Any?>(tracker.name, max))
                }
            }
            16->{
                val transport = task as Transport
                // The reader task is started first. Then, under the transport lock, the stream cap
                // is lifted to Int.MAX_VALUE and queued streams are started.
                transport.executor.execute(transport.readerTask)
                synchronized(transport.lock) {
                    transport.maxConcurrentStreams = Int.MAX_VALUE
                    transport.startPendingStreams()
                }
            }
            else->{
                ((task as AppTaskHandler).threadFlag as ThreadLocal<Any>).set(true)
            }
        }
    }

}
