// Stand-in: kotlin-reflect's ClassDataFinder under a renamed name.
package com.deserialization;

import com.names.ClassId;

public interface ClassDataLookup {
    ClassRecord findClassData(ClassId classId);
}
