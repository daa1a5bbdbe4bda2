// Stand-in for kotlin-reflect's captured-type approximation under the name the merged code calls;
// hands on to the real CapturedTypeApproximationKt.
package com.approx

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.typesApproximation.CapturedTypeApproximationKt

object Approximation {
    @JvmStatic
    fun approximate(type: KotlinType) = CapturedTypeApproximationKt.approximateCapturedTypes(type)
}
