/*
 * Reacts to gift-code verification results from the view model. A successful response with data
 * marks the code applied, clears the saved code and swaps the keyboard and form for a success
 * panel. A failed 400 or 404 response marks it not applied and shows the server's message.
 */
package profile

import config.AppConfig
import extensions.hide
import extensions.show

internal suspend fun GiftCodeFragment.giftCodeFlowCollector() { viewModel.giftCodes.collect { response ->
                    if (response.success) {
                        // A success with a null or empty data list changes nothing on screen.
                        if (response.data?.isNotEmpty() == true) {
                            AppConfig.giftCodeApplied = true
                            AppConfig.saveGiftCode("")

                            binding.fragmentKeyboard.hide()
                            binding.constraintLayout.hide()
                            binding.layoutSuccess.show()
                            binding.successText.text =
                                "Áp dụng mã khuyến mại thành công.\nBạn được sử dụng ${response.data?.get(0)?.name}."
                            // Focus moves to the skip button because the keyboard and form it
                            // could sit on are now hidden.
                            binding.skipButton.requestFocus()

                        }
                    } else {
                        // Strip the list brackets from the server's error message
                        if (response.status_code == 400) {
                            AppConfig.giftCodeApplied = false
                            binding.errorText.text =
                                response.error_message.toString().replace("[", "").replace("]", "")
                        } else if (response.status_code == 404) {
                            AppConfig.giftCodeApplied = false
                            binding.errorText.text =
                                response.error_message.toString().replace("[", "").replace("]", "")
                        }
                    }
                } }
