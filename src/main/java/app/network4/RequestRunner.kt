/*
 * Runs a service request in a new coroutine on the main dispatcher, scheduled as soon as execute
 * is called, and returns its Deferred wrapped as a ResultObservable.
 */
package app.network4

import app.adapters.asObservable
import app.reactive.ResultObservable
import app.service.ServiceApi
import app.service.ServiceRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class RequestRunner(@JvmField val service: ServiceApi) {
    fun execute(request: ServiceRequest): ResultObservable =
        CoroutineScope(Dispatchers.Main).async { service.execute(request) }.asObservable()
}
