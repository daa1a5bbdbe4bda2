// Stand-in: Guava's MoreObjects.ToStringHelper under a renamed name (merged library code only)
package com.text;

public class DescriptionBuilder {
    public final String className;
    public final com.values.ValueHolder head = new com.values.ValueHolder(0, false);
    public Object tail = head;

    public DescriptionBuilder(String className, int flags) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(className).append('{');
        String separator = "";
        for (com.values.ValueHolder holder = head.next; holder != null; holder = holder.next) {
            // Only values are printed; Guava prints name=value for named entries.
            builder.append(separator).append(holder.value);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
