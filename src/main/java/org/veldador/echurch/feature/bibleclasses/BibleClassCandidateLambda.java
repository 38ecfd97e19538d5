/*
 * A no-argument callback that passes its stored objects to one of four actions chosen by variant.
 * These are: picking a Bible class leadership candidate, submitting an engage detail, picking an
 * organisation office candidate, or, for any other variant, handling a welfare record click. The
 * fields are untyped and cast only when invoke runs. The constructor caller must therefore store
 * the types the chosen branch expects, or invoke fails with ClassCastException.
 */
package org.veldador.echurch.feature.bibleclasses;

import android.content.Context;

import org.veldador.echurch.core.network.LeadershipCandidateDto;
import org.veldador.echurch.core.network.OrganisationLeaderCandidateDto;
import org.veldador.echurch.feature.engage.EngageComposablesKt;
import org.veldador.echurch.feature.engage.EngageDetailViewModel;
import org.veldador.echurch.feature.forum.VoiceRecorder;
import org.veldador.echurch.feature.organisations.OfficeRole;
import org.veldador.echurch.feature.organisations.OrganisationComposables;
import org.veldador.echurch.feature.organisations.OrganisationsViewModel;
import org.veldador.echurch.feature.welfare.WelfareListViewModel;
import org.veldador.echurch.feature.welfare.WelfareUiKt;

public final class BibleClassCandidateLambda implements p7.a_2 {
	public final int variant;
	public final Object first;
	public final Object second;
	public final Object third;
	public final w0.Y_2 state;
	/**
	 * For variants 0 to 2, fourth is cast to a second w0.Y_2. In the default branch it is cast to
	 * a WelfareListViewModel.
	 */
	public final Object fourth;

	 public BibleClassCandidateLambda(Object first, Object second, Object third, w0.Y_2 state, Object fourth, int variant){
	     this.variant = variant;
	 	this.first = first;
	 	this.second = second;
	 	this.third = third;
	 	this.state = state;
	 	this.fourth = fourth;
	 }

@Override
public final Object invoke(){
	 switch (variant) {
		        case 0: {
		                w0.Y_2 firstState = this.state;
		                w0.Y_2 secondState = (w0.Y_2) this.fourth;

		                // In variants 0 to 2, state always comes before the value from fourth, so
		                // the two state arguments keep the same positions in all three calls.
		                return BibleClassComposables.chooseLeadershipCandidate(
		                    (BibleClassViewModel) this.first,
		                    (LeadershipRole) this.second,
		                    (LeadershipCandidateDto) this.third,
		                    firstState,
		                    secondState
		                );
		        }

		        case 1: {
		                w0.Y_2 firstState = this.state;
		                w0.Y_2 secondState = (w0.Y_2) this.fourth;

		                return EngageComposablesKt.submitEngageDetail(
		                    (EngageDetailViewModel) this.first,
		                    (String) this.second,
		                    (String) this.third,
		                    firstState,
		                    secondState
		                );
		        }

		        case 2: {
		                w0.Y_2 firstState = this.state;
		                w0.Y_2 secondState = (w0.Y_2) this.fourth;

		                return OrganisationComposables.chooseOfficeCandidate(
		                    (OrganisationsViewModel) this.first,
		                    (OfficeRole) this.second,
		                    (OrganisationLeaderCandidateDto) this.third,
		                    firstState,
		                    secondState
		                );
		        }

		        // The default branch reads first as a VoiceRecorder, second as a Context and third
		        // as an e.h_2, and passes the view model last after the single state.
		        default: {
		                w0.Y_2 firstState = this.state;
		                WelfareListViewModel viewModel = (WelfareListViewModel) this.fourth;

		                return WelfareUiKt.onRecordClick(
		                    (VoiceRecorder) this.first,
		                    (Context) this.second,
		                    (e.h_2) this.third,
		                    firstState,
		                    viewModel
		                );
		        }
		    }
}
}
