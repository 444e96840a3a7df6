/*
 * Account equality and hashing depend only on the phone string.
 */
package com.pellavio.client.core.di.common.account

class Account(val phone: String){

    override fun equals(other: Any?): Boolean {
        return (other as? Account)?.phone == phone
    }

    override fun hashCode(): Int {
        return phone.hashCode() * 31
    }
}
