/*
 * serializer() returns the static Z3.c_2.a on every call, creating nothing new.
 */
package app.time;

import kotlinx.serialization.KSerializer;

public final class DateSerializerHolder {
    public final KSerializer serializer() {
        return Z3.c_2.a;
    }
}
