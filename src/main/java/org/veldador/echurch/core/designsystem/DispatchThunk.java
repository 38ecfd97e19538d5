/*
 * Packs up to four captured values so that a screen action can run later as a zero-argument
 * callback. Each case casts first to fourth back to the types its target method expects and
 * returns that method's result. Three constructors accept the values in different parameter
 * orders, but all of them map onto the same four fields. So what a case receives depends on the
 * fields, not on the parameter positions.
 */
package org.veldador.echurch.core.designsystem;

import A7.B_2;

import android.media.MediaPlayer;

import org.veldador.echurch.core.network.ForumAudienceOptionDto;
import org.veldador.echurch.core.network.PlannerTaskDto;
import org.veldador.echurch.core.network.PublicHomeResponse;
import org.veldador.echurch.feature.eventplanning.EventPlanningKt;
import org.veldador.echurch.feature.eventplanning.EventPlanningViewModel;
import org.veldador.echurch.feature.forum.AudienceDropdownContent;
import org.veldador.echurch.feature.forum.ForumViewModel;
import org.veldador.echurch.feature.landing.LandingScreenKt;
import org.veldador.echurch.feature.landing.PublicHomeContent;
import org.veldador.echurch.feature.planner.PlannerViewModel;
import org.veldador.echurch.feature.planner.TaskActionsMenu;
import org.veldador.echurch.feature.planner.alarm.AlarmActivity;
import org.veldador.echurch.feature.planner.alarm.AlarmRingContent;
import org.veldador.echurch.feature.shell.NavigationBarContent;
import org.veldador.echurch.feature.shell.ShellTab;
import org.veldador.echurch.feature.status.StatusComposerCard;
import org.veldador.echurch.feature.status.StatusViewModel;

import s0.V2_2;

public final class DispatchThunk implements p7.a_2 {
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final int kind;

   public DispatchThunk(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * The fourth parameter comes before third, so a call of (k, a, b, x, y) stores x in fourth and
    * y in third.
    */
   public DispatchThunk(int kind, Object first, Object second, w0.Y_2 fourth, w0.Y_2 third) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Takes kind last and fourth second, so a call of (a, x, b, c, k) stores x in fourth, b in
    * second and c in third.
    */
   public DispatchThunk(Object first, w0.Y_2 fourth, w0.Y_2 second, w0.Y_2 third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   // The kind chosen at construction selects which screen callback this thunk runs.
   @Override
   public final Object invoke() {
      final Object result;
      switch (this.kind) {
         case 0:
            result = MemberPickerSheet.dismissWithResult((p7.c_2)this.first, (B_2)this.second, (V2_2)this.third, (w0.Y_2)this.fourth);
            break;
         case 1:
            // This case, case 7 and the default pass fourth before second and third, while cases 2
            // to 4 pass fourth just before third. Swapping fields therefore changes which state
            // each target receives.
            result = EventPlanningKt.submitBudget((EventPlanningViewModel)this.first, (w0.Y_2)this.fourth, (w0.Y_2)this.second, (w0.Y_2)this.third);
            break;
         case 2:
            result = AudienceDropdownContent.selectAudience((ForumViewModel)this.first, (ForumAudienceOptionDto)this.second, (w0.Y_2)this.fourth, (w0.Y_2)this.third);
            break;
         case 3:
            result = LandingScreenKt.togglePlayback((MediaPlayer)this.first, (String)this.second, (w0.Y_2)this.fourth, (w0.Y_2)this.third);
            break;
         case 4:
            result = PublicHomeContent.watchPublicHome((PublicHomeResponse)this.first, (p7.a_2)this.second, (w0.Y_2)this.fourth, (w0.Y_2)this.third);
            break;
         case 5:
            result = TaskActionsMenu.moveTaskAction((PlannerViewModel)this.first, (PlannerTaskDto)this.second, (String)this.third, (w0.Y_2)this.fourth);
            break;
         case 6:
            // This is the only case that casts second, third and fourth all to String, so the
            // thunk must come from the five-Object constructor.
            result = AlarmRingContent.snoozeAlarm((AlarmActivity)this.first, (String)this.second, (String)this.third, (String)this.fourth);
            break;
         case 7:
            result = NavigationBarContent.onTabClick((ShellTab)this.first, (w0.Y_2)this.fourth, (w0.Y_2)this.second, (w0.Y_2)this.third);
            break;
         // Any kind of 8 or above, or below 0, submits the status post.
         default:
            result = StatusComposerCard.submitPost((StatusViewModel)this.first, (w0.Y_2)this.fourth, (w0.Y_2)this.second, (w0.Y_2)this.third);
      }

      return result;
   }
}
