package com.gardelia;

import com.obtalix.MemberProperty;
import java.util.ArrayList;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;
import kotlin.reflect.full.KClasses;

/** Plain form of the merged helper class: only what CallbackDispatcher calls. */
public final class AppUtils {
    private AppUtils() {
    }

    /** The member properties of [type] that have no extension receiver, in their order. */
    public static final ArrayList collectFieldMembers(KClass<?> type) {
        ArrayList<MemberProperty> list = new ArrayList<>();
        for (KProperty1<?, ?> property : KClasses.getMemberProperties(type)) {
            KProperty1<Object, ?> member = (KProperty1<Object, ?>) property;
            list.add(new MemberProperty() {
                @Override
                public String getName() {
                    return member.getName();
                }

                @Override
                public Object get(Object receiver) {
                    return member.get(receiver);
                }
            });
        }
        return list;
    }
}
