// Stand-in for kotlin-reflect's private override strategy of DescriptorResolverUtils: it collects the
// fake overrides the real OverridingUtil hands to it and reports conflicts to the real ErrorReporter.
package com.overrides

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.NonReportingOverrideStrategy
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter

class OverrideCollector(
    private val errorReporter: ErrorReporter,
    private val result: MutableSet<Any?>,
    private val keepOriginal: Boolean
) : NonReportingOverrideStrategy() {
    override fun addFakeOverride(fakeOverride: CallableMemberDescriptor) {
        result.add(fakeOverride)
    }

    override fun conflict(fromSuper: CallableMemberDescriptor, fromCurrent: CallableMemberDescriptor) {
        if (!keepOriginal) errorReporter.reportCannotInferVisibility(fromCurrent)
    }
}
