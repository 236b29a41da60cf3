/*
 * Turns each emitted UserProfile into the home header's user info and posts it to the view model's
 * headerResource. The avatar's initials join the mapped first and last names, and the profile
 * image URL is passed through.
 */
package app.data.factory

import app.core.profile.ProfilePresenter as ProfileViewModel
import app.data.api.UserProfile
import com.telbetro.android.design.widgets.UserAvatarImageView

class HomeAvatarConsumer(val viewModel: HomeViewModel) : io.reactivex.functions.Consumer<UserProfile> {

    override fun accept(it: UserProfile) {
        with(viewModel) {
        // postValue hands the value over to the main thread, so accept may run on any thread.
        headerResource.postValue(
            ProfileViewModel.UserInfo(
                memberType = it.membershipType,
                avatarBundle = UserAvatarImageView.UserAvatarBundle(
                    initials = "${it.name.mapNotEmpty()}${it.lastName.mapNotEmpty()}",
                    profileImageUrl = it.profileImage
                ),
                name = it.fullName(),
                email = it.email,
                identityStatus = it.identityStatus
                    )
                )
            }
        }
}
