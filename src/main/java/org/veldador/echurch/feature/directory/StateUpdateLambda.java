/*
 * One-argument change handler for the member form. It binds a MemberFormViewModel and, by kind,
 * forwards the new value to the matching MemberFormComponents setter. Most kinds expect a String,
 * kind 6 expects an Integer, and kinds 14 and 16 or above expect a Boolean. Any kind outside 0 to
 * 15, including negatives, reaches onSendWelcomeChange.
 */
package org.veldador.echurch.feature.directory;

import kotlin.jvm.functions.Function1;

public final class StateUpdateLambda implements Function1 {
    public final int kind;
    public final MemberFormViewModel state;

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return MemberFormComponents.onPrefixChange(state, (String) obj);
            case 1:
                return MemberFormComponents.onFirstNameChange(state, (String) obj);
            case 2:
                return MemberFormComponents.onSurnameChange(state, (String) obj);
            case 3:
                return MemberFormComponents.onOtherNamesChange(state, (String) obj);
            case 4:
                return MemberFormComponents.onGenderChange(state, (String) obj);
            case 5:
                return MemberFormComponents.onDobChange(state, (String) obj);
            case 6:
                // The value is cast to Integer without unboxing, so a null value reaches
                // onBibleClassChange as null.
                return MemberFormComponents.onBibleClassChange(state, (Integer) obj);
            case 7:
                return MemberFormComponents.onMembershipTypeChange(state, (String) obj);
            case 8:
                return MemberFormComponents.onMembershipStatusChange(state, (String) obj);
            case 9:
                return MemberFormComponents.onPhoneChange(state, (String) obj);
            case 10:
                return MemberFormComponents.onEmailChange(state, (String) obj);
            case 11:
                return MemberFormComponents.onAddressChange(state, (String) obj);
            case 12:
                return MemberFormComponents.onEmploymentStatusChange(state, (String) obj);
            case 13:
                return MemberFormComponents.onMaritalStatusChange(state, (String) obj);
            case 14:
                {
                    // Unboxing throws NullPointerException when the value is null, unlike the
                    // String and Integer cases.
                    boolean booleanValue = (Boolean) obj;
                    return MemberFormComponents.onDistantChange(state, booleanValue);
                }
            case 15:
                return MemberFormComponents.onDistantSocietyChange(state, (String) obj);
            default:
                {
                    boolean booleanValue = (Boolean) obj;
                    return MemberFormComponents.onSendWelcomeChange(state, booleanValue);
                }
        }
    }

    /**
     * One instance serves one field. The same view model can back many instances with different
     * kinds, for example kind 9 for phone and kind 10 for email.
     */
    public StateUpdateLambda(MemberFormViewModel state, int kind) {
        this.kind = kind;
        this.state = state;
    }
}
