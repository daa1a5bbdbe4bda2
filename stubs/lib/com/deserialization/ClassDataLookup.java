// Stand-in: kotlin-reflect's ClassDataFinder as R8 renamed it.
package com.deserialization;

import com.names.ClassId;

public interface ClassDataLookup {
    ClassRecord findClassData(ClassId classId);
}
