/*
 * Resumption record for AppointmentSharer.shareAppointment: it keeps the value it was resumed with
 * and calls shareAppointment again, passing itself as the continuation.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

public final class IntentContinuation extends f2.c_2 {

    public final AppointmentSharer owner;

    public Object result;

    public int resumeMask;

    public Context context;

    public Intent intent;

    /**
     * The given continuation goes to the superclass constructor, and owner is the object whose
     * shareAppointment is called again.
     */
    public IntentContinuation(AppointmentSharer appointmentSharer, f2.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = appointmentSharer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the state machine as resumed
        this.resumeMask |= Integer.MIN_VALUE;
        AppointmentSharer appointmentSharer = this.owner;
        // Both leading arguments are null on this call, and whatever shareAppointment returns is
        // returned as is.
        return appointmentSharer.shareAppointment(null, null, this);
    }
}
