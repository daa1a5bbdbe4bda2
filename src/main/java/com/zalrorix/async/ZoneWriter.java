/*
 * Appends zone text for each consumed element to one shared StringBuffer. Selector 0 treats the
 * element as a Record for Zone.appendRecord; any other selector treats it as an RRSIGRecord for
 * Zone.appendSignature.
 */
package com.zalrorix.async;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

import org.xbill.DNS.RRSIGRecord;
import org.xbill.DNS.Record;
import org.xbill.DNS.Zone;

public final class ZoneWriter implements Consumer {
    public final int selector;
    public final StringBuffer buffer;

    public ZoneWriter(int selector, StringBuffer buffer) {
        this.selector = selector;
        this.buffer = buffer;
    }

    @Override
    public void accept(Object entry) {
        switch (selector) {
            case 0:
                Zone.appendRecord(buffer, (Record) entry);
                break;
            default:
                Zone.appendSignature(buffer, (RRSIGRecord) entry);
                break;
        }
    }

    /**
     * Runs this writer first and then the given consumer, on each element.
     */
    public final Consumer andThen(Consumer consumer) {
        int selector = this.selector;
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
