package databinding

import app.databinding.ItemsOfAddressPageBinding

/**
 * The address form's field block (name, line, email, phone and referral layouts) that the static
 * address screen hands its field validators: the screen's headerBinding, a ItemsOfAddressPageBinding.
 */
typealias IncludeAddressFormBinding = ItemsOfAddressPageBinding
