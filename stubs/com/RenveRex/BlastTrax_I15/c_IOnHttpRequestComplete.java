// Stand-in for the Monkey engine's HTTP callback interface: this build makes no HTTP requests.
package com.RenveRex.BlastTrax_I15;

/**
 * Empty here, unlike mojo's, which declares a completion callback.
 */
interface c_IOnHttpRequestComplete{
}
