package event

import java.util.concurrent.CopyOnWriteArrayList

/** Hands each posted event to every registered subscriber, on the posting thread. */
class EventDispatcher {
    private val subscribers = CopyOnWriteArrayList<(Any) -> Unit>()

    fun register(subscriber: (Any) -> Unit) {
        subscribers += subscriber
    }

    fun post(event: Any) {
        subscribers.forEach { it(event) }
    }

    companion object {
        private val default = EventDispatcher()

        @JvmStatic
        fun getDefault() = default
    }
}
