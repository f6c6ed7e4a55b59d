package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.state.Category;
import app.sync.SupabaseClientHolder;
import io.github.jan.supabase.SupabaseClient;
import kotlin.text.StringsKt;

public final class IntentAction implements Function0 {
	public final int kind;
    public final Function1 callback;
    public final String text;
    public IntentAction(int kind, String text, Function1 callback) {
        this.kind = kind;
		this.callback = callback;
		this.text = text;
    }
	
	@Override
	public final Object invoke() {
			try {
				final kotlin.Unit unit = Z1.A_2.a;
				final Function1 action1 = callback;
				final String text = this.text;
				switch (kind) {
					case 1:
						action1.invoke(text);
						return unit;
					case 2:
						action1.invoke(text);
						return unit;
					case 0:
						// Keeps only digits and '+' for the dial URI.
						StringBuilder sb = new StringBuilder();
						// For example, "+49 (0) 30-12" keeps "+4903012" and yields "tel:+4903012",
						// while empty text yields just "tel:".
						int length = text.length();
						int i = 0;
						while (i < length) {
							char charAt = text.charAt(i);
							if (Character.isDigit(charAt) || charAt == '+') {
								((Appendable) sb).append(charAt);
							}
							i++;
						}
						action1.invoke("tel:" + sb.toString());
						return unit;
					case 3:
						final SupabaseClient supabaseClientHolder = SupabaseClientHolder.INSTANCE.getClient();
						action1.invoke(StringsKt.replace(SupabaseClientHolder.calendarFeedUrl(text, "mine"), "https://", "webcal://", false));
						return unit;
					case 4:
						final SupabaseClient supabaseClientHolder2 = SupabaseClientHolder.INSTANCE.getClient();
						action1.invoke(StringsKt.replace(SupabaseClientHolder.calendarFeedUrl(text, "communities"), "https://", "webcal://", false));
						return unit;
					case 5:	
						action1.invoke(new Category(text));
						return unit;
					default:						
						action1.invoke(new Category(text));
						return unit;
				}
			} catch (final Throwable error) {
				throw sneakyThrow(error);
			}
			
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
