/*
 * Lets one class stand for seven two-argument calls across the events, forum, live, manage,
 * organisations, quiz and status features. Each constructor stores a target, two ints and a kind.
 * invoke switches on the kind, casts the target to the type that call needs, and forwards both
 * ints together with its own two arguments. Kinds 0 to 5 treat those arguments as a w0.m_2 and an
 * Integer, while any other kind treats them as two Longs for StatusViewModel.updateProgress.
 */
package org.veldador.echurch.feature.events;

import androidx.lifecycle.c0_2;

import org.veldador.echurch.core.network.QuizReviewItemDto;
import org.veldador.echurch.feature.forum.ForumComposablesKt;
import org.veldador.echurch.feature.forum.ForumViewModel;
import org.veldador.echurch.feature.live.LiveScreenKt;
import org.veldador.echurch.feature.live.LiveViewModel;
import org.veldador.echurch.feature.manage.ManageComposables;
import org.veldador.echurch.feature.organisations.OrganisationComposables;
import org.veldador.echurch.feature.quiz.QuizScreenKt;
import org.veldador.echurch.feature.status.StatusViewModel;

public final class EventsRouteAdapter implements p7.e_2 {
    public final int kind;
    public final Object target;
    public final int first;
    public final int second;

    /**
     * Both constructors store the same four values and take the kind last; this one only narrows
     * the target parameter to c0_2.
     */
    public EventsRouteAdapter(c0_2 viewModel, int i, int i2, int i3) {
        this.kind = i3;
        this.target = viewModel;
        this.first = i;
        this.second = i2;
    }

    public EventsRouteAdapter(Object obj, int i, int i2, int i3) {
        this.kind = i3;
        this.first = i;
        this.target = obj;
        this.second = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The target must match the kind: kinds 0 to 2 need the matching view model, 3 a p7.c_2, 4
        // a p7.a_2, 5 a QuizReviewItemDto, and any other kind a StatusViewModel. Otherwise the
        // cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return EventsKt.eventsScreen((EventsViewModel) this.target, this.first, this.second, (w0.m_2) p0, (Integer) p1);
            case 1:
                return ForumComposablesKt.forumScreenUpdate((ForumViewModel) this.target, this.first, this.second, (w0.m_2) p0, (Integer) p1);
            case 2:
                return LiveScreenKt.callLiveScreen((LiveViewModel) this.target, this.first, this.second, (w0.m_2) p0, (Integer) p1);
            // For kinds 3 to 5 the first int comes before the target in the call; for the other
            // kinds it comes after.
            case 3:
                return ManageComposables.dayPickerComposable(this.first, (p7.c_2) this.target, this.second, (w0.m_2) p0, (Integer) p1);
            case 4:
                return OrganisationComposables.membersHeaderEntry(this.first, (p7.a_2) this.target, this.second, (w0.m_2) p0, (Integer) p1);
            case 5:
                return QuizScreenKt.showReviewCard(this.first, (QuizReviewItemDto) this.target, this.second, (w0.m_2) p0, (Integer) p1);
            default:
                return StatusViewModel.updateProgress((StatusViewModel) this.target, this.first, this.second, (Long) p0, (Long) p1);
        }
    }
}
