/*
 * serializer() returns the static Z3.b_2.a on every call, creating nothing new.
 */
package app.time;

import kotlinx.serialization.KSerializer;

public final class TimeSerializerHolder {
    public final KSerializer serializer() {
        return Z3.b_2.a;
    }
}
