// marketplace_script: no script is shipped for the bridge; the page runs without it.
