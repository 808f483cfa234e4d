package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view

/**
 * An entry of SoundCatalog.catalogItems, a list that starts empty and that nothing in the app
 * fills or reads.
 */
class CatalogItem
