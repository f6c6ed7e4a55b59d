/*
 * A two-argument suspend lambda that, when run, calls the captured $onFailure callback only if the
 * captured project is null and otherwise does nothing, returning Unit without suspending.
 */
package app.ui;

import de.torrofen.garvelor.data.CommunityProject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommunityProjectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommunityProject $projectStatus;
    public final Function0 $onFailure;

    public CommunityProjectJob(CommunityProject project, Function0 onFailure, Continuation continuation) {
        super(2, continuation);
        this.$projectStatus = project;
        this.$onFailure = onFailure;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance bound to the given continuation that shares the same project and
        // callback; the first argument is ignored.
        return new CommunityProjectJob(this.$projectStatus, this.$onFailure, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CommunityProjectJob job = (CommunityProjectJob) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the new instance, not this one, with Unit as the resume value, and drops whatever
        // invokeSuspend returns.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2.G.Y(result);
        // A non-null project leaves the callback uncalled, and nothing here reads the project's
        // contents.
        if (this.$projectStatus == null) {
            this.$onFailure.invoke();
        }
        return Unit.INSTANCE;
    }
}
