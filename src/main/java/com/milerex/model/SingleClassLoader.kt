package com.milerex.model

/**
 * The class loader of one class, for reading that class back from a Parcel.
 */
class SingleClassLoader(clazz: Class<*>) : ClassLoader(clazz.classLoader)
