/*
 * Base for operations that turn parameters into a non-null result; None means no parameters.
 */
package com.pellavio.base.domain.common

abstract class UseCase<out Type, in Params> where Type : Any {

    abstract fun run(params: Params): Type
    class None
}

fun none() =
    UseCase.None()
