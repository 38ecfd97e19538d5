/*
 * Lets one class carry any of eight four-argument functions from the chat, directory, home, engage
 * and notebook features, plus two ints, until invoke is called with a composer and change value.
 * Six constructors settle the route through their parameter types, and a seventh takes it
 * explicitly. Each constructor writes its four objects into the slots first to fourth in its own
 * order, and invoke reads them back in the order that route's callee expects, so a constructor and
 * its branch must change together.
 */
package org.veldador.echurch.feature.chat;

import java.util.List;

import org.veldador.echurch.feature.directory.DirectoryScreens;
import org.veldador.echurch.feature.directory.MemberFormComponents;
import org.veldador.echurch.feature.directory.MemberFormViewModel;
import org.veldador.echurch.feature.directory.DirectoryViewModel2;
import org.veldador.echurch.feature.engage.EngageComposablesKt;
import org.veldador.echurch.feature.engage.EngageDetailViewModel;
import org.veldador.echurch.feature.home.HomeComposables;
import org.veldador.echurch.feature.notebook.RichTextToolbarKt;
import org.veldador.echurch.feature.notebook.RichTextEditor;

// Restarts one of several composables; each constructor fixes routeIndex and the argument slots.
public final class ChatLambdaInvoker implements p7.e_2 {
    /**
     * Values 0 to 6 select a named branch; any other value reaches the rich-text toolbar branch.
     */
    public final int routeIndex;
    /**
     * The four object slots are typed Object, so their meaning depends on the route: first holds
     * an unread count on route 0 but a group-creation callback on route 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * flags and changed go unchanged to every callee, ahead of the composer arguments.
     */
    public final int flags;
    public final int changed;

    public ChatLambdaInvoker(V0.f_2 icon, String label, I0.q_2 modifier, p7.a_2 onClick, int flags, int changed) {
        this.routeIndex = 1;
        this.first = icon;
        this.second = label;
        this.third = modifier;
        this.fourth = onClick;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Route 0 stores viewModel in third and onOpenNewChat in fourth, the reverse of their
     * parameter order; invoke reads fourth before third to restore it.
     */
    public ChatLambdaInvoker(Integer unreadCount, String name, p7.a_2 onOpenNewChat, ChatViewModel viewModel, int flags, int changed) {
        this.routeIndex = 0;
        this.first = unreadCount;
        this.second = name;
        this.fourth = onOpenNewChat;
        this.third = viewModel;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * No other constructor sets route 6 or the default branch, so those branches are reached only
     * through this one. Its slots are cast at invoke time, so the objects must suit the chosen
     * branch; route 6, for instance, needs a List in first.
     */
    public ChatLambdaInvoker(Object first, Object fourth, String label, c7.e_2 third, int flags, int changed, int routeIndex) {
        this.routeIndex = routeIndex;
        this.first = first;
        this.fourth = fourth;
        this.second = label;
        this.third = third;
        this.flags = flags;
        this.changed = changed;
    }

    public ChatLambdaInvoker(String name, String memberId, EngageDetailViewModel viewModel, I0.q_2 modifier, int flags, int changed) {
        this.routeIndex = 4;
        this.second = name;
        this.first = memberId;
        this.fourth = viewModel;
        this.third = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Route 3 puts onViewer in first and onBack in fourth; invoke passes second, fourth, first,
     * third, giving text, onBack, onViewer, then the view model, matching these parameters.
     */
    public ChatLambdaInvoker(String text, p7.a_2 onBack, p7.a_2 onViewer, MemberFormViewModel mfViewModel, int flags, int changed) {
        this.routeIndex = 3;
        this.second = text;
        this.fourth = onBack;
        this.first = onViewer;
        this.third = mfViewModel;
        this.flags = flags;
        this.changed = changed;
    }

    public ChatLambdaInvoker(List membersError, p7.c_2 onClickWelfareRequests, Integer classType, p7.a_2 onOpenCommunication, int flags, int changed) {
        this.routeIndex = 5;
        this.second = membersError;
        this.third = onClickWelfareRequests;
        this.first = classType;
        this.fourth = onOpenCommunication;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Route 2 spreads its arguments over fourth, first, second, third, and invoke reads them in
     * exactly that order.
     */
    public ChatLambdaInvoker(p7.a_2 onSearchClick, p7.c_2 onCreateGroup, p7.a_2 onAction, DirectoryViewModel2 viewModel, int flags, int changed) {
        this.routeIndex = 2;
        this.fourth = onSearchClick;
        this.first = onCreateGroup;
        this.second = onAction;
        this.third = viewModel;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch casts slots without checking, so an object that does not fit its branch
        // throws a ClassCastException, and changedArg is cast to Integer before it is passed on.
        switch (routeIndex) {
            case 0:
                return ChatComponentsKt.restartChatScreen((Integer) this.first, (String) this.second, (p7.a_2) this.fourth, (ChatViewModel) this.third,flags, changed, (w0.m_2) composerArg, (Integer) changedArg);
            case 1:
                return DirectoryScreens.contactAction((V0.f_2) this.first, (String) this.second, (I0.q_2) this.third,  (p7.a_2) this.fourth, flags, changed, (w0.m_2) composerArg, (Integer) changedArg);
            case 2:
                return DirectoryScreens.membersScreen((p7.a_2) fourth,(p7.c_2) first,(p7.a_2) second,(DirectoryViewModel2) third, flags, changed, (w0.m_2) composerArg, (Integer) changedArg);
            case 3:
                return MemberFormComponents.memberFormScreenEntry((String) second,(p7.a_2) fourth,(p7.a_2) first,(MemberFormViewModel) third, flags, changed, (w0.m_2) composerArg, (Integer) changedArg);
            case 4:
                return EngageComposablesKt.renderCommentsSection((String) second, (String) first, (EngageDetailViewModel) fourth,(I0.q_2) third,flags, changed, (w0.m_2) composerArg, (Integer) changedArg);
            case 5:
                return HomeComposables.classMembersCard((List) second,(p7.c_2) third,(Integer) first,(p7.a_2) fourth, flags, changed, (w0.m_2) composerArg, (Integer) changedArg);
            case 6:
                return HomeComposables.communicationScreenItem((List) first,(p7.a_2) fourth,(String) second,(p7.c_2) third, flags, changed, (w0.m_2) composerArg, (Integer) changedArg);
            default:
                return RichTextToolbarKt.richTextToolbarRecompose((RichTextEditor) first,(I0.q_2) fourth,(String) second,(p7.f_2) third, flags,changed, (w0.m_2) composerArg, (Integer) changedArg);
        }
    }


}
