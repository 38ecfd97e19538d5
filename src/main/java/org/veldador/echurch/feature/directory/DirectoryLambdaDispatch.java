/*
 * Forwards a Composer and change flags, along with three captured objects and an int, to one of
 * nineteen composables across many features, chosen by kind. The fields are plain Object, so each
 * kind relies on its constructor call having stored the types its case casts to. A mismatch shows
 * up only as a ClassCastException when invoke runs. Kinds 0 to 17 each have their own case, and
 * every other value, including 18, reaches the webmail encryption row.
 */
package org.veldador.echurch.feature.directory;

import java.io.File;
import java.util.List;

import org.veldador.echurch.core.network.BirthdayDto;
import org.veldador.echurch.core.network.ContentCommentDto;
import org.veldador.echurch.core.network.DevotionalDayDto;
import org.veldador.echurch.core.network.EventDto;
import org.veldador.echurch.core.network.ForumPostDto;
import org.veldador.echurch.core.network.ForumThreadDto;
import org.veldador.echurch.core.network.PlannerTaskDto;
import org.veldador.echurch.core.network.SermonAiItemDto;
import org.veldador.echurch.core.network.ShopProductDto;
import org.veldador.echurch.core.network.StatusDto;
import org.veldador.echurch.feature.engage.EngageComposablesKt;
import org.veldador.echurch.feature.engage.EngageDetailViewModel;
import org.veldador.echurch.feature.engage.EngageScreensKt;
import org.veldador.echurch.feature.events.EventsKt;
import org.veldador.echurch.feature.forum.ForumComposablesKt;
import org.veldador.echurch.feature.home.HomeComposables;
import org.veldador.echurch.feature.landing.LandingScreenKt;
import org.veldador.echurch.feature.landing.ReaderContent;
import org.veldador.echurch.feature.manage.ManageComposables;
import org.veldador.echurch.feature.notebook.RichTextToolbarKt;
import org.veldador.echurch.feature.planner.PlannerKt;
import org.veldador.echurch.feature.planner.PlannerViewModel;
import org.veldador.echurch.feature.sermonai.SermonAiScreenKt;
import org.veldador.echurch.feature.shop.ShopScreenKt;
import org.veldador.echurch.feature.status.StatusComposables;
import org.veldador.echurch.feature.status.StatusComposerComponents;
import org.veldador.echurch.feature.visitors.VisitorListViewModel;
import org.veldador.echurch.feature.visitors.VisitorsScreenKt;
import org.veldador.echurch.feature.webmail.WebmailKt;
import p7.Function0;
import p7.Function1;
import p7.Function2;
import w0.Composer;

public final class DirectoryLambdaDispatch implements Function2 {
   /**
    * Picks the target in invoke; it is set once in the constructor and never changes afterward.
    */
   public final int kind;
   /**
    * Kept as Object so one class can serve every kind. Which argument ends up here depends on
    * which constructor overload was used.
    */
   public final Object subject;
   public final Object callback;
   public final Object action;
   /**
    * Passed through unchanged as the int argument just before the Composer in every case.
    */
   public final int flags;

   /**
    * Takes a plain Object callback, which fits kinds whose callback is a String, a view model, a
    * Function1 or a Function2. For example, kind 4 takes an EventDto subject, a String callback
    * and an action.
    */
   public DirectoryLambdaDispatch(Object subject, Object callback, Function0 action, int flags, int kind) {
      super();
      this.kind = kind;
      this.subject = subject;
      this.callback = callback;
      this.action = action;
      this.flags = flags;
   }

   /**
    * Chosen when both function arguments are Function0. The second parameter is stored as action
    * and the third as callback, the reverse of the first constructor's order.
    */
   public DirectoryLambdaDispatch(Object subject, Function0 action, Function0 callback, int flags, int kind) {
      super();
      this.kind = kind;
      this.subject = subject;
      this.action = action;
      this.callback = callback;
      this.flags = flags;
   }

   /**
    * The first parameter is stored as action, not subject, and the callback must be a Function1.
    * This matches the default case, which reads action and subject as Strings.
    */
   public DirectoryLambdaDispatch(Object action, Object subject, Function1 callback, int flags, int kind) {
      super();
      this.kind = kind;
      this.action = action;
      this.subject = subject;
      this.callback = callback;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      // Every case casts the first argument to Composer and the second to Integer. For example,
      // kind 4 with an EventDto subject, a String callback and a Function0 action calls
      // EventsKt.EventCard with the event, the string, the action, flags, the composer and the
      // change value.
      switch(kind) {
         case 0:
            return DirectoryKt.electionsListScreenRecompose((Function0)action, (ElectionsViewModel)subject, (Function1)callback, flags, (Composer)p0, (Integer)p1);
         case 1:
            return DirectoryKt.floatingCircleButtonRecompose((V0.f_2)subject, (String)callback, (Function0)action, flags, (Composer)p0, (Integer)p1);
         case 2:
            return EngageComposablesKt.commentRowRecompose((ContentCommentDto)subject, (Function0)action, (Function0)callback, flags, (Composer)p0, (Integer)p1);
         case 3:
            return EngageScreensKt.DevotionalCard((DevotionalDayDto)subject, (EngageDetailViewModel)callback, (Function0)action, flags, (Composer)p0, (Integer)p1);
         case 4:
            return EventsKt.EventCard((EventDto)subject, (String)callback, (Function0)action, flags, (Composer)p0, (Integer)p1);
         case 5:
            return ForumComposablesKt.PostRow((ForumPostDto)subject, (Function0)action, (Function0)callback, flags, (Composer)p0, (Integer)p1);
         case 6:
            return ForumComposablesKt.VoiceNoteComposer((File)subject, (Function1)callback, (Function0)action, flags, (Composer)p0, (Integer)p1);
         case 7:
            return ForumComposablesKt.ThreadRow((ForumThreadDto)subject, (Function0)action, (Function0)callback, flags, (Composer)p0, (Integer)p1);
         case 8:
            return HomeComposables.CelebrantActionMenu((BirthdayDto)subject, (String)callback, (Function0)action, flags, (Composer)p0, (Integer)p1);
         case 9:
            return LandingScreenKt.readerOverlayRecompose((ReaderContent)subject, (Function0)action, (Function0)callback, flags, (Composer)p0, (Integer)p1);
         case 10:
            return ManageComposables.manageHeaderComposable((String)subject, (String)callback, (Function0)action, flags, (Composer)p0, (Integer)p1);
         case 11:
            return RichTextToolbarKt.swatchRowRecompose((List)subject, (Function1)callback, (Function0)action, flags, (Composer)p0, (Integer)p1);
         case 12:
            // In this case callback carries a PlannerViewModel rather than a function.
            return PlannerKt.invokeTaskCard((PlannerTaskDto)subject, (PlannerViewModel)callback, (Function0)action, flags, (Composer)p0, (Integer)p1);
         case 13:
            return SermonAiScreenKt.recentCardRecompose((SermonAiItemDto)subject, (Function0)action, (Function0)callback, flags, (Composer)p0, (Integer)p1);
         case 14:
            return ShopScreenKt.productCardContent((ShopProductDto)subject, (String)callback, (Function0)action, flags, (Composer)p0, (Integer)p1);
         case 15:
            return StatusComposerComponents.managedStatusRow((StatusDto)subject, (Function0)action, (Function0)callback, flags, (Composer)p0, (Integer)p1);
         case 16:
            return StatusComposables.showStatusCircle((StatusDto)subject, (Function2)callback, (Function0)action, flags, (Composer)p0, (Integer)p1);
         case 17:
            return VisitorsScreenKt.topBarEntry((VisitorListViewModel)subject, (Function0)action, (Function0)callback, flags, (Composer)p0, (Integer)p1);
         default:
            // Reached by kind 18 and by any kind outside 0 to 17. Action and subject are read as
            // Strings and callback as a Function1, so a stray kind holding other types fails at
            // the cast.
            return WebmailKt.RenderEncryptionRow((String)action, (String)subject, (Function1)callback, flags, (Composer)p0, (Integer)p1);
      }
   }
}
