package app.ui;

import app.serialization.BaseEncoder;
import core.Unit;
import de.torrofen.garvelor.data.Member;
import kotlin.jvm.functions.Function2;
import io.ktor.util.StringValuesBuilder;
import io.ktor.util.StringValuesKt;
import java.util.List;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

/**
 * Two unrelated behaviours chosen by kind. Kind 0 draws a member status, and kind 1 passes a name
 * and values pair on to StringValuesKt.b. The Object fields are cast per kind.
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
                BaseEncoder.MemberStatus((Member) this.$this_asLegacyResponse, value, event, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                // Kind 1 needs p1 to be a String and p2 a List. It returns the callee's result
                // instead of Unit.
                return StringValuesKt.b(this.$value, (StringValuesBuilder) this.$this_asLegacyResponse, (Function2) this.$config, (String) p1, (List) p2);
        }
    }

    /**
     * Sets kind 1. config holds a Function2 here instead of a String.
     */
    public MemberEditor(boolean value, StringValuesBuilder stringValuesBuilder, Function2 function2) {
        this.kind = 1;
        this.$value = value;
        this.$this_asLegacyResponse = stringValuesBuilder;
        this.$config = function2;
    }
}
