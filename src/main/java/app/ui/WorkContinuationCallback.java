package app.ui;

/* library imports (R8-merged), out of the build:
import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;
*/

import app.navigation.ActivityUtils;

import allafen.formcpe.newmaps.MainActivity;

import java.util.HashSet;
import java.util.Iterator;
import kotlin.Unit;

/**
 * Kind zero opens the developer store, kind one enqueues a work continuation, any other kind
 * returns child serializers.
 */
public final class WorkContinuationCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final Object target;

    public WorkContinuationCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                ActivityUtils.openDeveloperStore(((MainActivity) target));
                return Unit.INSTANCE;
            }

            /* library branches (R8-merged), out of the build:
            case 1 -> {
                p7.b0_2 continuation = (p7.b0_2) target;
                String tag = y7.d_2.a;
                p7.p0_2 workManager = continuation.a;
                // A copy is taken so the continuation's own id set is not changed by the check
                // below.
                HashSet visited = new HashSet();
                visited.addAll(continuation.d);
                HashSet prerequisiteIds = p7.b0_2.V(continuation);
                Iterator iterator = visited.iterator();

                // a continuation that lists one of its own ids among its prerequisites forms a cycle
                boolean hasCycles;
                while (true) {
                    if (!iterator.hasNext()) {
                        // Clears the copy once no cycle is found; this result is not used
                        // afterwards.
                        visited.removeAll(continuation.d);
                        hasCycles = false;
                        break;
                    }
                    // One match with a prerequisite id is enough to reject the whole continuation.
                    if (prerequisiteIds.contains((String) iterator.next())) {
                        hasCycles = true;
                        break;
                    }
                }

                if (hasCycles) {
                    throw new IllegalStateException("WorkContinuation has cycles (" + continuation + ")");
                }
                WorkDatabase workDatabase = workManager.c;
                Configuration configuration = workManager.b;
                // The work rows are written inside one transaction, so a failure leaves none of
                // them stored.
                workDatabase.c();

                boolean needsScheduling;
                try {
                    y7.e_2.a(workDatabase, configuration, continuation);
                    needsScheduling = y7.d_2.a(continuation);
                    // Marks success before the finally block ends the transaction; without it an
                    // exception would leave nothing saved.
                    workDatabase.n();
                } finally {
                    workDatabase.j();
                }

                // Scheduling runs only after the transaction is closed and only when y7.d_2.a
                // returned true.
                if (needsScheduling) {
                    p7.t_2.b(configuration, workManager.c, workManager.e);
                }

                return Unit.INSTANCE;
            }

            default -> {
                wh.i0_2 serializer = ((wh.v1_2) target).b;
                sh.c_2[] serializers;
                if (serializer != null) {
                    serializers = serializer.childSerializers();
                    if (serializers != null) {
                        return serializers;
                    }
                }

                // Falls back to wh.w1_2.a when there is no serializer or it returns null.
                serializers = wh.w1_2.a;
                return serializers;
            }
            */
            default -> {
                return null;
            }

        }

    }
}
