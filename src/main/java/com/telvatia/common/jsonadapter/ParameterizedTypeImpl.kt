/*
 * Plain ParameterizedType that returns the raw class, argument array and owner passed to its
 * constructor unchanged, and getActualTypeArguments hands out that same array rather than a copy.
 */
package com.telvatia.common.jsonadapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl : ParameterizedType {
    constructor(raw: Class<*>, args: Array<Type>, owner: Type) {
        this.raw = raw
        this.args = args
        this.owner = owner
    }

    private val raw: Class<*>
    private var args: Array<Type>
    private val owner: Type
    override fun getActualTypeArguments(): Array<Type> {
        return args
    }

    override fun getOwnerType(): Type {
        return owner
    }

    override fun getRawType(): Type {
        return raw
    }
}
