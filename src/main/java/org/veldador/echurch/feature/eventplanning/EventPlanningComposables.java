/*
 * Builds sixteen wrapper objects for the event-planning screen once, when the class first loads,
 * and hands them out through fields and getters. The static block takes one content singleton per
 * field, such as the back button, task, volunteer, budget and retry slots. It wraps each singleton
 * in an E0.c_2 with its own integer key and false, and stores the result in one lambda field.
 * Callers either read the fields directly or use the matching getter, and no other state is
 * shared.
 */
package org.veldador.echurch.feature.eventplanning;

public final class EventPlanningComposables {
    /**
     * These fields are public, static and not final, so any code can replace a wrapper; each
     * getter returns whatever its field holds at that moment.
     */
    public static p7.e_2 lambda_1;
    public static p7.e_2 lambda_10;

    /**
     * INSTANCE holds no state of its own; it exists so that the getters, which are instance
     * methods, can be called.
     */
    public static final EventPlanningComposables INSTANCE = new EventPlanningComposables();
    public static p7.e_2 lambda_11;
    public static p7.e_2 lambda_12;
    public static p7.e_2 lambda_13;
    public static p7.e_2 lambda_14;
    /**
     * lambda_2, 3, 6, 9, 15 and 16 are typed p7.f_2 and the rest p7.e_2, yet every one is assigned
     * an E0.c_2, so only the declared type decides which interface a caller sees.
     */
    public static p7.f_2 lambda_15;
    public static p7.f_2 lambda_16;
    public static p7.f_2 lambda_2;
    public static p7.f_2 lambda_3;
    public static p7.e_2 lambda_4;
    public static p7.e_2 lambda_5;
    public static p7.f_2 lambda_6;
    public static p7.e_2 lambda_7;
    public static p7.e_2 lambda_8;
    public static p7.f_2 lambda_9;

    static {
        // Each pair of lines reads one singleton and wraps it with an integer that differs per
        // field; copying an existing integer when adding a slot would give two wrappers the same
        // key.
        BackButtonSlot backButtonSlot = BackButtonSlot.INSTANCE;
        lambda_1 = new E0.c_2(-2089205425, backButtonSlot, false);
        ReloadButtonContent reloadButtonContent = ReloadButtonContent.INSTANCE;
        lambda_2 = new E0.c_2(-1657896490, reloadButtonContent, false);
        DismissButtonContent dismissButtonContent = DismissButtonContent.INSTANCE;
        lambda_3 = new E0.c_2(1250868991, dismissButtonContent, false);
        RemoveButtonSlot removeButtonSlot = RemoveButtonSlot.INSTANCE;
        lambda_4 = new E0.c_2(-1568111481, removeButtonSlot, false);
        NewTaskLabelSlot newTaskLabelSlot = NewTaskLabelSlot.INSTANCE;
        lambda_5 = new E0.c_2(-364567453, newTaskLabelSlot, false);
        AddTaskButton addTaskButton = AddTaskButton.INSTANCE;
        lambda_6 = new E0.c_2(1683353933, addTaskButton, false);
        DeleteTaskButtonSlot deleteTaskButtonSlot = DeleteTaskButtonSlot.INSTANCE;
        lambda_7 = new E0.c_2(574244549, deleteTaskButtonSlot, false);
        VolunteerRoleLabelSlot volunteerRoleLabelSlot = VolunteerRoleLabelSlot.INSTANCE;
        lambda_8 = new E0.c_2(-1515602964, volunteerRoleLabelSlot, false);
        AddVolunteerButton addVolunteerButton = AddVolunteerButton.INSTANCE;
        lambda_9 = new E0.c_2(-1585024702, addVolunteerButton, false);
        FindMemberLabelSlot findMemberLabelSlot = FindMemberLabelSlot.INSTANCE;
        lambda_10 = new E0.c_2(1974493313, findMemberLabelSlot, false);
        DeleteButtonSlot deleteButtonSlot = DeleteButtonSlot.INSTANCE;
        lambda_11 = new E0.c_2(1519026373, deleteButtonSlot, false);
        BudgetLineLabelSlot budgetLineLabelSlot = BudgetLineLabelSlot.INSTANCE;
        lambda_12 = new E0.c_2(190991877, budgetLineLabelSlot, false);
        EstimatedLabelSlot estimatedLabelSlot = EstimatedLabelSlot.INSTANCE;
        lambda_13 = new E0.c_2(-1032105751, estimatedLabelSlot, false);
        ActualLabelSlot actualLabelSlot = ActualLabelSlot.INSTANCE;
        lambda_14 = new E0.c_2(-1174899488, actualLabelSlot, false);
        AddBudgetLineButtonContent addBudgetLineButtonContent = AddBudgetLineButtonContent.INSTANCE;
        lambda_15 = new E0.c_2(1064385373, addBudgetLineButtonContent, false);
        RetryButtonContent retryButtonContent = RetryButtonContent.INSTANCE;
        lambda_16 = new E0.c_2(622945178, retryButtonContent, false);
    }

    /**
     * Each getter maps to exactly one field with the same suffix and type, e.g.
     * getLambda_15$app_release returns lambda_15 as a p7.f_2. The getters appear in string order
     * of their names, not numeric order.
     */
    public final p7.e_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final p7.e_2 getLambda_10$app_release() {
        return lambda_10;
    }

    public final p7.e_2 getLambda_11$app_release() {
        return lambda_11;
    }

    public final p7.e_2 getLambda_12$app_release() {
        return lambda_12;
    }

    public final p7.e_2 getLambda_13$app_release() {
        return lambda_13;
    }

    public final p7.e_2 getLambda_14$app_release() {
        return lambda_14;
    }

    public final p7.f_2 getLambda_15$app_release() {
        return lambda_15;
    }

    public final p7.f_2 getLambda_16$app_release() {
        return lambda_16;
    }

    public final p7.f_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final p7.f_2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final p7.e_2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final p7.e_2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final p7.f_2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final p7.e_2 getLambda_7$app_release() {
        return lambda_7;
    }

    public final p7.e_2 getLambda_8$app_release() {
        return lambda_8;
    }

    public final p7.f_2 getLambda_9$app_release() {
        return lambda_9;
    }
}
