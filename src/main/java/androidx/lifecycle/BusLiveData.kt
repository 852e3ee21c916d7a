package androidx.lifecycle

/**
 * A MutableLiveData channel of the bus, named by key. It sits in androidx.lifecycle to read
 * LiveData's package-private version, which counts the values set so far.
 */
open class BusLiveData<T>(val key: String) : MutableLiveData<T>() {

    @get:JvmName("busVersion")
    val version: Int
        get() = getVersion()
}
