/*
 * Comparator with two orderings chosen by mode: mode 0 compares DayInfo labels, and any other mode
 * compares Member objects by their profile display names. Both hand the two strings to N2.g_2.v
 * and return its result.
 */
package app.ui;

import de.torrofen.garvelor.data.Member;
import de.torrofen.garvelor.data.Profile;

import java.util.Comparator;

public final class SortComparator implements Comparator {

    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                DayInfo dayInfo = (DayInfo) obj;
                String str = dayInfo.getLabel();
                DayInfo dayInfo2 = (DayInfo) obj2;
                String str2 = dayInfo2.getLabel();
                // Labels are passed without a null check.
                return N2.g_2.v(str, str2);
            }
            // Any mode other than 0 orders members by display name. A missing profile or a null
            // name counts as an empty string.
            default: {
                Member member = (Member) obj;
                Profile profile = member.getProfile();
                // str does double duty: it starts as the empty default for the first member, then
                // takes the second member's name when that name is present.
                String str = "";
                String str2;
                if (profile == null || (str2 = profile.getDisplayName()) == null) {
                    str2 = str;
                }
                Member member2 = (Member) obj2;
                Profile profile2 = member2.getProfile();
                String str3;
                if (profile2 != null && (str3 = profile2.getDisplayName()) != null) {
                    str = str3;
                }
                // Example: a member with no profile compared with one named "B" passes "" and "B".
                return N2.g_2.v(str2, str);
            }
        }
    }
}
