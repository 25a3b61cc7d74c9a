// Stand-in for the consent-management SDK's UI (not rebuilt): the controller id component holds
// the consent controller id its row (UCControllerId) shows.
package unnamed

class ControllerIdComponent(val controllerId: String)
