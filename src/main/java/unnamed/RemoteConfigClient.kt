package unnamed

/** Remote configuration of the analytics SDK: subscribers get the values of their key. */
class RemoteConfigClient {
    @JvmField
    val subscribers = LinkedHashMap<RemoteConfigKey, MutableList<(Map<String, Any?>) -> Unit>>()

    fun publish(key: RemoteConfigKey, config: Map<String, Any?>) {
        subscribers[key]?.toList()?.forEach { it(config) }
    }

    companion object {
        @JvmStatic
        fun subscribe(client: RemoteConfigClient, key: RemoteConfigKey, callback: (Map<String, Any?>) -> Unit) {
            client.subscribers.getOrPut(key) { ArrayList() }.add(callback)
        }
    }
}
