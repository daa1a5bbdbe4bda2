// Stand-in for kotlin-reflect's SubtypePathNode (private to its file there): one step of a path
// through the supertypes, linked to the step before it.
package com.supertypes

import kotlin.reflect.jvm.internal.impl.types.KotlinType

class PathNode(val type: KotlinType, val previous: PathNode?)
