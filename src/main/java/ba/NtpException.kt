package ba

import java.io.IOException

/**
 * An NTP reply that can't be trusted (unsynchronized server, wrong mode, bad stratum, empty
 * transmit time). It is an [IOException], so the failed ping surfaces as a network failure of
 * `MultiCallbackHandler.pingNtpServer`, which declares only IOException.
 */
class NtpException(message: String) : IOException(message)
