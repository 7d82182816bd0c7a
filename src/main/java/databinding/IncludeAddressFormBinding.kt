package databinding

import app.databinding.ProfileFormBinding3

/**
 * The address form's field block (name, line, email, phone and referral layouts) that the static
 * address screen hands its field validators: the screen's headerBinding, a ProfileFormBinding3.
 */
typealias IncludeAddressFormBinding = ProfileFormBinding3
