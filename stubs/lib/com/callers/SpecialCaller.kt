// Stand-in for kotlin-reflect's internal callers whose receiver is not boxed (bound static calls).
package com.callers

import com.calls.Caller

interface SpecialCaller : Caller
