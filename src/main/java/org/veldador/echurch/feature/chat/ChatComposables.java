/*
 * Builds four shared E0.c_2 values once, when the class is first loaded. Each pairs a fixed int
 * with one singleton content object and false. They are exposed through static fields and matching
 * instance getters.
 */
package org.veldador.echurch.feature.chat;

public final class ChatComposables {
    public static final ChatComposables INSTANCE = new ChatComposables();
    /**
     * These fields are public and not final, so any code can replace them, and the getters return
     * whatever is stored at call time.
     */
    public static p7.e_2 lambda_1;
    public static p7.e_2 lambda_2;
    public static p7.e_2 lambda_3;
    /**
     * The retry entry is the only one typed p7.f_2 rather than p7.e_2.
     */
    public static p7.f_2 lambda_4;

    public final p7.e_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final p7.e_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final p7.e_2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final p7.f_2 getLambda_4$app_release() {
        return lambda_4;
    }

    static {
        SearchMembersFieldContent searchMembers = SearchMembersFieldContent.INSTANCE;
        lambda_1 = new E0.c_2(1513990336, searchMembers, false);
        GroupNameFieldContent groupName = GroupNameFieldContent.INSTANCE;
        lambda_2 = new E0.c_2(1695094875, groupName, false);
        MessageFieldContent message = MessageFieldContent.INSTANCE;
        lambda_3 = new E0.c_2(1789991598, message, false);
        RetryButton retry = RetryButton.INSTANCE;
        lambda_4 = new E0.c_2(-1857547911, retry, false);
    }

}
