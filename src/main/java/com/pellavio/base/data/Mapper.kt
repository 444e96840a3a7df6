/*
 * Defines a one-way conversion contract from an input type to an output type.
 */
package com.pellavio.base.data

interface Mapper<T, R> {
    fun map(input: T): R
}
