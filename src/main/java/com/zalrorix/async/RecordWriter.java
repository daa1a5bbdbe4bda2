/*
 * Serializes DNS records one at a time as a Consumer, so a collection's forEach can feed
 * DNSSEC.writeRecord; the two outputs fixed at construction see the records in iteration order.
 */
package com.zalrorix.async;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

import org.xbill.DNS.DNSOutput;
import org.xbill.DNS.DNSSEC;
import org.xbill.DNS.Record;

/**
 * Consumer that writes each record into both outputs through DNSSEC.writeRecord; entries must be
 * Record instances.
 */
public final class RecordWriter implements Consumer {
    public final DNSOutput sink;
    public final DNSOutput sinkAux;

    public RecordWriter(DNSOutput sink, DNSOutput sinkAux) {
        this.sink = sink;
        this.sinkAux = sinkAux;
    }

    @Override
    public void accept(Object entry) {
        DNSOutput aux = sinkAux;
        DNSSEC.writeRecord(sink, aux, (Record) entry);
    }

    /**
     * The returned consumer runs this writer first and then the given consumer, for each element.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
