// bridge_compat: no script is shipped for the bridge; the page runs without it.
