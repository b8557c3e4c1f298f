/*
 * Aliases only: each name is interchangeable with its target type at compile time and adds no new
 * type or check.
 */
package unnamed

// The async font-list loader (ItemProcessor) names the fonts it loads one by one and the request they
// answer by these names: a font of the family's list is a ResourceFontKey (CollectionContinuation keeps
// the one being loaded as such), the request is the TypefaceRequest the resolver hands it.
typealias ProcessingStep = ResourceFontKey
typealias ItemConfig = TypefaceRequest
