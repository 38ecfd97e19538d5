/*
 * A two-argument callback that calls one of five composable functions again with arguments
 * captured at construction. By variant these are: leadership role, forum text, office role,
 * organisation leaders, and, for any other variant, profile content. Each branch casts the first
 * argument to w0.m_2 and the second to Integer, and passes extra just before them. Which field
 * holds which value depends on the constructor used, so the constructor and the variant must
 * agree.
 */
package org.veldador.echurch.feature.bibleclasses;

import org.veldador.echurch.core.network.ActivityDto;
import org.veldador.echurch.core.network.AnalyticsDto;
import org.veldador.echurch.core.network.BibleClassLeadershipDto;
import org.veldador.echurch.core.network.MemberDto;
import org.veldador.echurch.core.network.OrganisationDetailDto;
import org.veldador.echurch.core.network.OrganisationLeadershipDto;
import org.veldador.echurch.feature.forum.ForumComposablesKt;
import org.veldador.echurch.feature.organisations.OfficeRole;
import org.veldador.echurch.feature.organisations.OrganisationComposables;
import org.veldador.echurch.feature.organisations.OrganisationsViewModel;
import org.veldador.echurch.feature.profile.ProfileContent;
import org.veldador.echurch.feature.profile.ProfileEditViewModel;

public final class BibleClassDispatchLambda implements p7.e_2 {
    public final int variant;

	public final Object first;
	public final Object second;

	public final Object third;
    public final c7.e_2 fourth;
    public final Object fifth;

	public final int extra;
	/**
	 * Fits variants 0 and 2: the role goes to first, the leadership data to second, the label to
	 * third, the action to fourth and the callback to fifth.
	 */
	public BibleClassDispatchLambda(Enum role, Object data, String label, p7.a_2 action, p7.c_2 callback, int changed, int variant){
		this.variant =variant;
		this.first = role;
		this.second = data;
		this.third = label;
		this.fourth = action;
		this.fifth = callback;
		this.extra = changed;
	}

	/**
	 * The general form, used for variant 3 and the default branch; its parameters take fifth
	 * before fourth, so the c7.e_2 value is the last object passed.
	 */
	public BibleClassDispatchLambda(Object first, Object second, Object third, Object fifth, c7.e_2 fourth, int changed, int variant){
		this.variant =variant;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fifth = fifth;
		this.fourth = fourth;
		this.extra = changed;
	}

	/**
	 * Always selects variant 1. It stores the text in third and the weight in first, which are the
	 * slots the forum branch reads them from.
	 */
	public BibleClassDispatchLambda(String text, v1.k weight, v1.i_2 style, B1.j_2 decoration, p7.a_2 action, int changed){
		this.variant = 1;
		this.third = text;
		this.first = weight;
		this.second = style;
		this.fifth = decoration;
		this.fourth = action;
		this.extra = changed;
	}

	@Override
	public final Object invoke(Object l, Object m){
		switch(variant){
			case 0:
			{
				w0.m_2 m_ = (w0.m_2) l;
				// The second argument must be exactly an Integer; any other boxed number makes
				// this cast throw ClassCastException.
				int intValue = ((Integer) m).intValue();
				return BibleClassComposables.recomposeLeadershipRole((LeadershipRole) first,
						(BibleClassLeadershipDto) second,
						(String) third,
						(p7.a_2) fourth,
						(p7.c_2) fifth,
						extra,
						m_,
						intValue);
			}
			case 1:
			{
				w0.m_2 m_ = (w0.m_2) l;
				int intValue = ((Integer) m).intValue();
				return ForumComposablesKt.recomposeForumText((String) third,
						(v1.k) first,
						(v1.i_2) second,
						(B1.j_2) fifth,
						(p7.a_2) fourth,
						extra,
						m_,
						intValue);
			}
			case 2:
			{
				w0.m_2 m_ = (w0.m_2) l;
				int intValue = ((Integer) m).intValue();
				return OrganisationComposables.recomposeOfficeRole((OfficeRole) first,
						(OrganisationLeadershipDto) second,
						(String) third,
						(p7.a_2) fourth,
						(p7.c_2) fifth,
						extra,
						m_,
						intValue);
			}
			case 3:
			{
				w0.m_2 m_ = (w0.m_2) l;
				int intValue = ((Integer) m).intValue();
				// Both fifth and fourth are cast to p7.c_2 here, so a variant 3 caller must put a
				// p7.c_2 in the c7.e_2 field.
				return OrganisationComposables.recomposeOrganisationLeaders((OrganisationsViewModel) first,
						(OrganisationDetailDto) second,
						(OrganisationLeadershipDto) third,
						(p7.c_2) fifth,
						(p7.c_2) fourth,
						extra,
						m_,
						intValue);
			}
			default:
			{
				w0.m_2 m_ = (w0.m_2) l;
				int intValue = ((Integer) m).intValue();
				// The default branch reads fifth as a ProfileEditViewModel and fourth as a p7.a_2,
				// which line up with the general constructor's fifth and fourth parameters.
				return ProfileContent.recomposeProfileContent(
						(MemberDto) first,
						(ActivityDto) second,
						(AnalyticsDto) third,
						(ProfileEditViewModel) fifth,
						(p7.a_2) fourth,
						extra,
						m_,
						intValue);
			}
		}
	}
}
