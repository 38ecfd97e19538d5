package org.veldador.echurch.feature.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import org.veldador.echurch.core.network.BirthdayDto

/**
 * Dashboard list item showing the birthdays card; a member click opens its detail,
 * a wish click selects the wish target.
 */
@Composable
fun BirthdaysItem2(
    birthdayTitle: String,
    birthdayList: List<BirthdayDto>,
    detailUuid: MutableState<String?>,
    wishTarget: MutableState<BirthdayDto?>
) = BirthdaysCard(
    title = birthdayTitle,
    list = birthdayList,
    onMemberClick = { uuid -> detailUuid.value = uuid },
    onWishClick = { dto -> wishTarget.value = dto }
)
