/*
 * Plain holder for an account number, IFSC code and bank name, each starting empty.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

class BankDetails {
    var accountNumber: String = ""
    var ifscCode: String = ""
    var bankName: String = ""
}
