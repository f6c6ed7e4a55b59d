package app.ui;

import core.Unit;
import de.torrofen.garvelor.data.Member;
import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

/**
 * Draws a member status. Kind 1 of R8's merged class was a ktor lambda (StringValues appendAll),
 * library code that stays out with its constructor. The Object fields are cast per kind.
 */
public final class MemberEditor implements Function2 {
    public final int kind;
    public final Object $this_asLegacyResponse;
    public final boolean $value;
    public final Object $config;

    /**
     * Sets kind 0. The trailing int is ignored.
     */
    public MemberEditor(Member member, boolean value, String config, int ignored) {
        this.kind = 0;
        this.$this_asLegacyResponse = member;
        this.$value = value;
        this.$config = config;
    }

    @Override // functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores p2 and uses fixed flags.
                Composer composer = (Composer) p1;
                int iUpdateChangedFlags = ComposerKt.updateChangedFlags(1);
                boolean value = this.$value;
                String event = (String) this.$config;
                GroupDetailPartsKt.MemberStatus((Member) this.$this_asLegacyResponse, value, event, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
