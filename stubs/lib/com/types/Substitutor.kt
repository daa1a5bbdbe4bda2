// Stand-in for kotlin-reflect's TypeSubstitutor, whose constructor is protected there; hands on to
// the real TypeSubstitutor.create.
package com.types

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance

class Substitutor(substitution: TypeSubstitution) {
    private val substitutor = TypeSubstitutor.create(substitution)

    /**
     * Throws where TypeSubstitutor returns null.
     */
    fun substitute(type: KotlinType, variance: Variance): KotlinType = substitutor.substitute(type, variance)!!
}
