/*
 * Wraps one of two composable calls as a function of a Composer and an Integer. The constructor
 * used decides which call runs. The first constructor sets kind 0 and renders
 * BaseEncoder.CommunityStats for a community and member. The second sets kind 1 and passes padding
 * and an action to M1.d_2.h.
 */
package app.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import de.torrofen.garvelor.data.Community;
import de.torrofen.garvelor.data.Member;

public final class MemberActionRunner implements Function2 {
    public final boolean compact;
    public final int kind;
    /**
     * Both kinds carry changed. Kind 0 ORs it with 1 before passing it into N.d_2.U, so changed 6
     * becomes 6 | 1 = 7. Kind 1 passes it unchanged as the last argument.
     */
    public final int changed;
    public final Object subject;
    public final Object detail;

    public MemberActionRunner(Community community, Member member, boolean z, int i) {
        this.kind = 0;
        this.subject = community;
        this.detail = member;
        this.compact = z;
        this.changed = i;
    }

    public MemberActionRunner(boolean z, PaddingValues padding, Function0 action, int i, int r3) {
        this.kind = 1;
        this.compact = z;
        this.subject = padding;
        this.detail = action;
        this.changed = r3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                app.serialization.BaseEncoder.CommunityStats((Community) this.subject, (Member) this.detail, this.compact, (Composer) obj, N.d_2.U(this.changed | 1));
                return Z1.A_2.a;
            default:
                // Here a fixed 7 goes into N.d_2.U and changed follows as a separate argument.
                // subject and detail must be a PaddingValues and a Function0, or the casts fail.
                M1.d_2.h(this.compact, (PaddingValues) this.subject, (Function0) this.detail, (Composer) obj, N.d_2.U(7), this.changed);
                return Z1.A_2.a;
        }
    }
}
