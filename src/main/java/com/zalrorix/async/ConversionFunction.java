/*
 * Bundles many single-argument conversions behind one Function. The selector fixed at construction
 * decides which cast and which call apply performs, so one instance always does the same
 * conversion. Selectors 0–8 and 22–25 work on DNS values: numeric codes, names, socket and IP
 * addresses, map entries and caches. Selectors 9–21 freeze collections or finish builders, and any
 * other selector treats the input as a Throwable. The input must match the type its branch casts
 * to, or the cast throws ClassCastException.
 */
package com.zalrorix.async;

import com.collect.BagBuilder;
import com.collect.EntryMap;
import com.collect.FrozenCollection;
import com.collect.FrozenEntryMap;
import com.collect.FrozenGroupedValues;
import com.collect.FrozenLinkedMap;
import com.collect.FrozenSortedMap;
import com.collect.GroupedValues;
import com.collect.ListBuilder;
import com.collect.MapBuilder;
import com.collect.RangeSetBuilder;
import com.collect.SequenceBuilder;
import com.collect.SetBuilder;
import com.collect.SortedSetBuilder;
import com.collect.TableBuilder;
import com.collect.ValueCollection;

import j$.util.function.Function$_CC;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

import org.xbill.DNS.Cache;
import org.xbill.DNS.DNSSEC;
import org.xbill.DNS.ExtendedResolver;
import org.xbill.DNS.Lookup;
import org.xbill.DNS.NSEC3Record;
import org.xbill.DNS.Name;
import org.xbill.DNS.SimpleResolver;
import org.xbill.DNS.dnssec.ValidatingResolver;
import org.xbill.DNS.lookup.LookupSession;

public final class ConversionFunction implements Function {
    /**
     * Fixed at construction, so every apply call on this instance takes the same branch; for
     * example, selector 6 always expects an Inet4Address.
     */
    public final int selector;

    public ConversionFunction(int selector) {
        this.selector = selector;
    }

    /**
     * Returns a function that applies this conversion first and then passes the result to the
     * given function.
     */
    @Override
    public final Function andThen(Function function) {
        int selector = this.selector;
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public Object apply(Object input) {
        switch (selector) {
            case 0:
                return DNSSEC.Algorithm.string((Integer) input);
            case 1:
                return DNSSEC.Digest.string((Integer) input);
            case 2:
                return NSEC3Record.Digest.string((Integer) input);
            case 3:
                return ExtendedResolver.resolverFor((InetSocketAddress) input);
            case 4:
                return ((Name) input).toString();
            case 5:
                return Lookup.nameText((Name) input);
            case 6:
                // getAddress yields the raw address bytes: four for an Inet4Address and sixteen
                // for the Inet6Address in the next case.
                return ((Inet4Address) input).getAddress();
            case 7:
                return ((Inet6Address) input).getAddress();
            case 8:
                // Only the entry's key is kept, and it must be a Name; the entry's value is
                // dropped.
                return (Name) ((Map.Entry) input).getKey();
            case 9:
                return FrozenCollection.copyOf((ValueCollection) input);
            case 10:
                // The copy is built from the entry set, so the source map's key-value pairs are
                // what carry over.
                return FrozenEntryMap.copyFromEntries(((EntryMap) input).entrySet());
            case 11:
                return FrozenGroupedValues.copyOf((GroupedValues) input);
            case 12:
                return ((SequenceBuilder) input)
                        .build();
            case 13:
                return ((BagBuilder) input)
                        .build();
            case 14:
                return ((SetBuilder) input)
                        .build();
            case 15:
                return ((SortedSetBuilder) input)
                        .build();
            case 16:
                return ((MapBuilder) input)
                        .build();
            case 17:
                return FrozenLinkedMap.copyOf((LinkedHashMap) input);
            case 18:
                return ((TableBuilder) input).build();
            case 19:
                return FrozenSortedMap.copyOfSorted((TreeMap) input);
            case 20:
                return ((ListBuilder) input).build();
            case 21:
                return ((RangeSetBuilder) input).build();
            case 22:
                return new SimpleResolver((InetSocketAddress) input);
            case 23:
                return ((Cache) input).getDClass();
            case 24:
                return LookupSession.cacheClass((Cache) input);
            case 25:
                return LookupSession.LookupSessionBuilder.nameText((Name) input);
            // Selectors outside 0 to 25, negatives included, land here and require a Throwable
            // input.
            default:
                return ValidatingResolver.validationError((Throwable) input);
        }
    }

    /**
     * Returns a function that runs the given function first and feeds its result into this
     * conversion.
     */
    public final Function compose(Function function) {
        int selector = this.selector;
        return Function$_CC.$default$compose(this, function);
    }
}
