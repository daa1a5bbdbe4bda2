// Stand-in for kotlin-reflect's ChainedMemberScope, whose constructor and scopes are private there:
// a member scope that answers from each of its scopes in turn.
package com.scopes

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class CompositeScope(private val debugName: String, val scopes: Array<MemberScope>) : MemberScope {
    /**
     * Takes the first non-null classifier; kotlin-reflect prefers one that is not an expect
     * declaration.
     */
    override fun getContributedClassifier(name: Name, location: LookupLocation): ClassifierDescriptor? =
        scopes.firstNotNullOfOrNull { it.getContributedClassifier(name, location) }

    override fun getContributedVariables(name: Name, location: LookupLocation): Collection<PropertyDescriptor> =
        scopes.flatMap { it.getContributedVariables(name, location) }

    override fun getContributedFunctions(name: Name, location: LookupLocation): Collection<SimpleFunctionDescriptor> =
        scopes.flatMap { it.getContributedFunctions(name, location) }

    override fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: (Name) -> Boolean
    ): Collection<DeclarationDescriptor> = scopes.flatMap { it.getContributedDescriptors(kindFilter, nameFilter) }

    override fun getFunctionNames(): Set<Name> = scopes.flatMapTo(HashSet()) { it.getFunctionNames() }

    override fun getVariableNames(): Set<Name> = scopes.flatMapTo(HashSet()) { it.getVariableNames() }

    /**
     * A scope answering null counts as empty here; kotlin-reflect returns null for the whole
     * chain.
     */
    override fun getClassifierNames(): Set<Name>? = scopes.flatMapTo(HashSet()) { it.getClassifierNames() ?: emptySet() }

    override fun recordLookup(name: Name, location: LookupLocation) {
        scopes.forEach { it.recordLookup(name, location) }
    }

    override fun toString() = debugName
}
